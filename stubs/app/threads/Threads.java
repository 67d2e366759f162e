// Stand-in for CameraX's Threads utility (outside library, not served here).
package app.threads;

import android.os.Looper;

public final class Threads {
    private Threads() {
    }

    public static void checkMainThread() {
        Preconditions.checkState(Looper.getMainLooper().getThread() == Thread.currentThread(), "Not in application's main thread");
    }
}

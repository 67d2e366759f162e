// Stand-in for GMA's main-thread handler holder (outside library, not served here).
package adutil;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}

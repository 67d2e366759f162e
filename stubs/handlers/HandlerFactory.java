// Stand-in for AndroidX Core's HandlerCompat.createAsync (outside library, not served here).
package handlers;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler create(Looper looper) {
        // Below API 28 a plain synchronous Handler; HandlerCompat tries an async one by
        // reflection.
        return Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
    }
}

// Stand-in for Google Mobile Ads' shared executors (outside library, not served here).
package sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor backgroundExecutor = java.util.concurrent.Executors.newCachedThreadPool();
    public static final Executor mainExecutor = task -> new Handler(Looper.getMainLooper()).post(task);
}

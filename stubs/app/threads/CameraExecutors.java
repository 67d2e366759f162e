// Stand-in for CameraX's CameraXExecutors (outside library, not served here).
package app.threads;

import app.executor.DirectExecutor;
import app.executor.MainThreadExecutor;

public final class CameraExecutors {
    private CameraExecutors() {
    }

    public static DirectExecutor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    public static MainThreadExecutor mainThreadExecutor() {
        return MainThreadExecutor.INSTANCE;
    }
}

// Stand-in for camera2 compat's StateCallbackExecutorWrapper (outside library, not served here).
package camera;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionStateCallbackWrapper {
    public final CameraCaptureSession.StateCallback callback;

    public SessionStateCallbackWrapper(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}

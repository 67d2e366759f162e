// Stand-in for CameraX's CameraCaptureResultImageInfo (outside library, not served here).
package app.capture;

import app.camera.CameraCaptureResult;
import app.core.ImageInfo;

public final class CameraCaptureResultImageInfo implements ImageInfo {
    public final CameraCaptureResult captureResult;

    public CameraCaptureResultImageInfo(CameraCaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}

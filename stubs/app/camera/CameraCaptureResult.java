// Stand-in for CameraX's CameraCaptureResult (outside library, not served here).
package app.camera;

public interface CameraCaptureResult {
    AfState getAfState();

    AeState getAeState();

    AwbState getAwbState();
}

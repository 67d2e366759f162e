// Stand-in for CameraX's CameraCaptureMetaData.AwbState (outside library, not served here).
package app.camera;

public enum AwbState {
    UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED
}

// Stand-in for CameraX's CameraCaptureMetaData.AeState (outside library, not served here).
package app.camera;

public enum AeState {
    UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED
}

// Stand-in for CameraX's CameraInternal (outside library, not served here).
package app.camera;

public interface CameraInternal {
}

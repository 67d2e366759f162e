// Stand-in for CameraX's ImageInfo (outside library, not served here).
package app.core;

public interface ImageInfo {
}

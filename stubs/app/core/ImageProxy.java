// Stand-in for CameraX's ImageProxy (outside library, not served here).
package app.core;

public interface ImageProxy extends AutoCloseable {
    ImageInfo getImageInfo();

    @Override
    void close();
}

// Stand-in for CameraX's ImageProxy.PlaneProxy (outside library, not served here).
package imaging;

import java.nio.ByteBuffer;

public interface PlaneSource {
    int rowStride();

    int pixelStride();

    ByteBuffer buffer();
}

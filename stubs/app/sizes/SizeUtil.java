// Stand-in for CameraX's SizeUtil (outside library, not served here).
package app.sizes;

import android.util.Size;

public final class SizeUtil {
    public static final Size SMALLEST_SIZE = new Size(0, 0);
    // VGA, the default lower bound of the legacy size selection.
    public static final Size DEFAULT_MIN_SIZE = new Size(640, 480);

    private SizeUtil() {
    }

    public static int getArea(Size size) {
        return size.getWidth() * size.getHeight();
    }
}

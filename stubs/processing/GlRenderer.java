// Stand-in for CameraX's OpenGlRenderer (outside library, not served here): keeps the output
// surfaces it is given; it draws nothing.
package processing;

import android.view.Surface;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class GlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public int externalTextureId;
    private final Set<Surface> outputSurfaces = new LinkedHashSet<>();

    /**
     * Unlike CameraX, initialization and GL thread go unchecked.
     */
    public void registerOutputSurface(Surface surface) {
        outputSurfaces.add(surface);
    }

    public void unregisterOutputSurface(Surface surface) {
        outputSurfaces.remove(surface);
    }
}

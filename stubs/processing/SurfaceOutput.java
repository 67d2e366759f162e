// Stand-in for CameraX's SurfaceOutput (outside library, not served here): an output surface of a processor.
package processing;

import android.view.Surface;

import java.util.concurrent.Executor;

import util.Callback;

public class SurfaceOutput {
    private final Surface surface;

    public SurfaceOutput(Surface surface) {
        this.surface = surface;
    }

    /** Returns the surface; the close listener would hear when the consumer asks to close it. */
    public Surface getSurface(Executor executor, Callback closeListener) {
        return surface;
    }
}

// Stand-in for CameraX's SurfaceOutput (outside library, not served here): an output surface of a
// processor, with the camera input info it was made for.
package processing;

import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.core.OutputInfo;
import app.imageloader.DispatchTask;
import util.Callback;

public class SurfaceOutput {
    private final Surface surface;
    public final OutputInfo inputInfo;
    private Executor executor;
    private Callback closeListener;

    public SurfaceOutput(Surface surface) {
        this(surface, null);
    }

    public SurfaceOutput(Surface surface, OutputInfo inputInfo) {
        this.surface = surface;
        this.inputInfo = inputInfo;
    }

    /** Returns the surface; the close listener hears, on the executor, when the consumer asks to close it. */
    public Surface getSurface(Executor executor, Callback closeListener) {
        this.executor = executor;
        this.closeListener = closeListener;
        return surface;
    }

    /** CameraX's requestClose: the listener gets the close event through the lambda DispatchTask 14. */
    public void requestClose() {
        // With no listener yet the request is dropped; CameraX keeps it pending.
        if (executor != null && closeListener != null) {
            executor.execute(new DispatchTask(this, new AtomicReference<>(closeListener), 14));
        }
    }
}

// Stand-in for CameraX's SurfaceRequest (outside library, not served here): a request for a
// surface of a given size, with its transformation listener.
package core;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import util.Callback;

public class SurfaceRequestHandle {
    public final Size resolution;
    public final boolean primary;
    public final Object lock = new Object();
    public Callback transformationListener;
    public Executor transformationExecutor;
    public TransformationInfo transformationInfo;
    public Surface surface;

    public SurfaceRequestHandle(Size resolution, boolean primary) {
        this.resolution = resolution;
        this.primary = primary;
    }

    /** Takes the surface for this request; the result listener would hear when it is released. */
    public void provideSurface(Surface surface, Executor executor, Callback resultListener) {
        // Listener never called here; CameraX reports the surface's release.
        this.surface = surface;
    }
}

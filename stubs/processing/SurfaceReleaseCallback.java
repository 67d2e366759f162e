// Stand-in for CameraX's DefaultSurfaceProcessor lambda run when an input surface is released
// (outside library, not served here).
package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import core.SurfaceRequestHandle;
import util.Callback;

public final class SurfaceReleaseCallback implements Callback {
    public final SurfaceProcessor processor;
    public final SurfaceRequestHandle request;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaseCallback(SurfaceProcessor processor, SurfaceRequestHandle request, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        synchronized (request.lock) {
            request.transformationListener = null;
            request.transformationExecutor = null;
        }
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // Unlike CameraX, which then checks whether the processor can now be released, this only
        // lowers the count.
        processor.inputSurfaceCount--;
    }
}

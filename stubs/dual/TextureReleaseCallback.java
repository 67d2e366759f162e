// Stand-in for CameraX's DualSurfaceProcessor lambda run when an input surface is released
// (outside library, not served here).
package dual;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import util.Callback;

public final class TextureReleaseCallback implements Callback {
    public final DualSurfaceProcessor processor;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public TextureReleaseCallback(DualSurfaceProcessor processor, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        processor.inputSurfaceCount--;
    }
}

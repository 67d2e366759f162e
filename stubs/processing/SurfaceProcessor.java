// Stand-in for CameraX's DefaultSurfaceProcessor (outside library, not served here): its input and
// output surfaces and the GL thread it runs on.
package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

import executors.SerialExecutor;

public class SurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener, app.processing.ProcessorNode {
    public final GlRenderer renderer;
    public final Handler glHandler;
    public final SerialExecutor glExecutor;
    public final Map<SurfaceOutput, Surface> outputSurfaces = new LinkedHashMap<>();
    public int inputSurfaceCount;

    public SurfaceProcessor(GlRenderer renderer, Handler glHandler) {
        this.renderer = renderer;
        this.glHandler = glHandler;
        this.glExecutor = new SerialExecutor(glHandler::post);
    }

    // CameraX runs both steps on the GL executor: the lambdas DispatchTask 13 and 12.
    public void onInputSurface(core.SurfaceRequestHandle request) {
        glExecutor.execute(new app.imageloader.DispatchTask(this, request, 13));
    }

    @Override
    public void onOutputSurface(Object surfaceOutput) {
        glExecutor.execute(new app.imageloader.DispatchTask(this, surfaceOutput, 12));
    }

    /** The stand-in renderer draws nothing, so a new input frame needs no work. */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {}
}

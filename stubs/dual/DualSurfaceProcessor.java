// Stand-in for CameraX's DualSurfaceProcessor (outside library, not served here): two input
// surfaces, its output surfaces and the GL thread it runs on.
package dual;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

import executors.SerialExecutor;
import processing.SurfaceOutput;

public class DualSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener, app.processing.ProcessorNode {
    public final DualRenderer renderer;
    public final Handler glHandler;
    public final SerialExecutor glExecutor;
    public final Map<SurfaceOutput, Surface> outputSurfaces = new LinkedHashMap<>();
    public int inputSurfaceCount;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    public DualSurfaceProcessor(DualRenderer renderer, Handler glHandler) {
        this.renderer = renderer;
        this.glHandler = glHandler;
        this.glExecutor = new SerialExecutor(glHandler::post);
    }

    // CameraX runs both steps on the GL executor: the lambdas DispatchTask 26 and 27.
    public void onInputSurface(core.SurfaceRequestHandle request) {
        glExecutor.execute(new app.imageloader.DispatchTask(this, request, 26));
    }

    @Override
    public void onOutputSurface(Object surfaceOutput) {
        glExecutor.execute(new app.imageloader.DispatchTask(this, surfaceOutput, 27));
    }

    /** The stand-in renderer draws nothing, so a new input frame needs no work. */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {}
}

// Stand-in for the CameraX lambdas that drop an output surface when its consumer asks to close it
// (outside library, not served here): kind 1 for DefaultSurfaceProcessor, 2 for DualSurfaceProcessor.
package callbacks;

import android.view.Surface;

import dual.DualSurfaceProcessor;
import processing.SurfaceOutput;
import processing.SurfaceProcessor;
import util.Callback;

public final class OutputCloseCallback implements Callback {
    public final Object processor;
    public final SurfaceOutput output;
    public final int kind;

    public OutputCloseCallback(Object processor, SurfaceOutput output, int kind) {
        this.processor = processor;
        this.output = output;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        // Unlike CameraX, the output itself is not closed before its surface is dropped.
        if (kind == 2) {
            DualSurfaceProcessor dual = (DualSurfaceProcessor) processor;
            Surface removed = dual.outputSurfaces.remove(output);
            if (removed != null) {
                dual.renderer.unregisterOutputSurface(removed);
            }
        } else {
            SurfaceProcessor single = (SurfaceProcessor) processor;
            Surface removed = single.outputSurfaces.remove(output);
            if (removed != null) {
                single.renderer.unregisterOutputSurface(removed);
            }
        }
    }
}

// Stand-in for CameraX's DefaultSurfaceProcessor transformation-info listener (outside library,
// not served here).
package app.imageloader;

import core.SurfaceRequestHandle;
import processing.SurfaceProcessor;
import util.Callback;

public final class SurfaceCallback implements Callback {
    public final SurfaceProcessor processor;
    public final SurfaceRequestHandle request;
    public final int kind;

    public SurfaceCallback(SurfaceProcessor processor, SurfaceRequestHandle request, int kind) {
        this.processor = processor;
        this.request = request;
        this.kind = kind;
    }

    /** The stand-in renderer has no input format to switch, so the new info needs no work. */
    @Override
    public void accept(Object transformationInfo) {}
}

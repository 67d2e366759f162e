// Stand-in for the surface-output function of CameraX's SurfaceEdge.createSurfaceOutputFuture (outside library, not served here).
package app.processing;

import android.view.Surface;

import app.core.OutputInfo;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceLinkFunction implements AsyncFunction<Surface, Object> {
    public final SurfaceEdge edge;
    public final SettableSurface settableSurface;
    public final int format;
    public final OutputInfo info;
    public final OutputInfo secondaryInfo;
    public Surface surface;

    public SurfaceLinkFunction(SurfaceEdge edge, SettableSurface settableSurface, int format, OutputInfo info, OutputInfo secondaryInfo) {
        this.edge = edge;
        this.settableSurface = settableSurface;
        this.format = format;
        this.info = info;
        this.secondaryInfo = secondaryInfo;
    }

    // The surface output handed on holds the consumer's surface and the camera input info.
    @Override
    public ListenableFuture<Object> apply(Surface surface) {
        this.surface = surface;
        return Futures.immediateFuture(new processing.SurfaceOutput(surface, info));
    }
}

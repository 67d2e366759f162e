// Stand-in for CameraX's SurfaceEdge.SettableSurface (outside library, not served here): a surface future.
package app.processing;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class SettableSurface {
    private final SettableFuture<Surface> surface = SettableFuture.create();

    public ListenableFuture<Surface> getSurface() {
        return surface;
    }

    // The downstream consumer provides its surface (CameraX links a provider DeferrableSurface).
    public boolean setSurface(Surface provided) {
        return surface.set(provided);
    }
}

// Stand-in for RecyclerView's OpReorderer (outside library, not served here).
package app.lifecycle;

import app.camera.media.DispatchingHelper;

public final class PoolRegistration {
    public final DispatchingHelper callback;

    public PoolRegistration(DispatchingHelper callback) {
        this.callback = callback;
    }
}

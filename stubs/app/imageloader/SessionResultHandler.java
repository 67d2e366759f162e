// Stand-in for AndroidX Media3 Transformer's internal listener callback data (outside library).
package app.imageloader;

import app.camera.media.DispatchingHelper;

public final class SessionResultHandler {
    public final ControllerLink owner;
    /** primary: audio encoder name, secondary: video encoder name. */
    public final DispatchingHelper metadata;

    public SessionResultHandler(ControllerLink owner, DispatchingHelper metadata) {
        this.owner = owner;
        this.metadata = metadata;
    }
}

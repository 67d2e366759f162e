// Stand-in for AndroidX Media3's DefaultVideoCompositor.InputFrameInfo (outside library, not served here).
package app.effects;

import app.camera.media.DispatchingHelper;
import app.video.TextureInfo;

public final class Overlay {
    public final TextureInfo texture;
    // Overlay settings: a DispatchingHelper holding the background anchor, overlay anchor and scale pairs.
    public final DispatchingHelper settings;

    public Overlay(TextureInfo texture, DispatchingHelper settings) {
        this.texture = texture;
        this.settings = settings;
    }
}

// Stand-in for AndroidX Media3's GlShaderProgram (outside library, not served here).
package app.effects;

import app.video.GlObjectsProvider;
import app.video.TextureInfo;

public interface FrameConsumer {
    void queueInputFrame(GlObjectsProvider glObjectsProvider, TextureInfo texture, long presentationTimeUs);

    void releaseOutputFrame(TextureInfo texture);
}

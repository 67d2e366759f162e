// Stand-in for AndroidX Media3's GlShaderProgram.OutputListener (outside library, not served here).
package app.effects;

import app.video.TextureInfo;

public interface FrameSink {
    void scheduleFrame(TextureInfo texture, long presentationTimeUs);
}

// Stand-in for AndroidX Media3's GlShaderProgram.InputListener (outside library, not served here).
package app.effects;

import app.video.TextureInfo;

public interface FrameListener {
    void resume();

    void registerCallback(TextureInfo texture);

    void flush();
}

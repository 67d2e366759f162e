// Stand-in for a task lambda of AndroidX Media3's ChainingGlShaderProgramListener (outside library, not served here).
package app.effects;

import app.camera.media.DispatchingHelper;
import app.video.TextureInfo;

public final class FrameTask implements Runnable {
    public final DispatchingHelper listener;
    public final TextureInfo texture;
    public final int kind;

    public FrameTask(DispatchingHelper listener, TextureInfo texture, int kind) {
        this.listener = listener;
        this.texture = texture;
        this.kind = kind;
    }

    // The consumer is done with the texture, so the producing program may reuse it.
    @Override
    public void run() {
        ((FrameConsumer) listener.primary).releaseOutputFrame(texture);
    }
}

// Stand-in for AndroidX Media3 Transformer's VideoSampleExporter (outside library, not served
// here): the holder of its error consumer (in callbacks.secondary).
package app.imageloader;

import app.camera.media.DispatchingHelper;

public class VideoPipeline {
    public final DispatchingHelper callbacks;

    public VideoPipeline(DispatchingHelper callbacks) {
        this.callbacks = callbacks;
    }
}

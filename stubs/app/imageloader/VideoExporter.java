// Stand-in for AndroidX Media3 Transformer's VideoSampleExporter under a second name; VideoPipeline is the class.
package app.imageloader;

import app.camera.media.DispatchingHelper;

public class VideoExporter extends VideoPipeline {
    public VideoExporter(DispatchingHelper callbacks) {
        super(callbacks);
    }
}

// Stand-in for AndroidX Media3 Transformer's frame processor listener of a VideoSampleExporter
// (outside library, not served here).
package app.imageloader;

public class FrameSink {
    public final VideoExporter exporter;

    public FrameSink(VideoExporter exporter) {
        this.exporter = exporter;
    }
}

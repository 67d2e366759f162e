// Stand-in for AndroidX Media3 Transformer's MuxerWrapper as DispatchTask sees it (outside library,
// not served here): its state, and the timestamp of the last sample written by any muxer.
package app.imageloader;

public class ExportSession {
    public static long lastTimestamp;
    public int state;
}

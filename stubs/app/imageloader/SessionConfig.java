// Stand-in for the AndroidX Media3 video exporter's graph settings (outside library, not served here).
package app.imageloader;

public final class SessionConfig {
    /** The initial timestamp offset, in microseconds, handed to the video graph. */
    public final long options;

    public SessionConfig(long options) {
        this.options = options;
    }
}

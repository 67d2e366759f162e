// Stand-in for the AndroidX Media3 video sample exporter's error consumer (a Consumer of
// ExportException; outside library, not served here). EventRelay is one.
package app.imageloader;

public interface OutputOptions {
    void accept(ExportError error);
}

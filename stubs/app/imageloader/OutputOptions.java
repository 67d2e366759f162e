// Stand-in for AndroidX Media3 video exporter's encoder output settings (outside library, not served here).
package app.imageloader;

public final class OutputOptions {}

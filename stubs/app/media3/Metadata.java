// Stand-in for AndroidX Media3's Metadata (outside library, not served here).
package app.media3;

public final class Metadata {}

// Stand-in for AndroidX Media3's MediaItem.ClippingConfiguration.Builder (outside library, not served here).
package app.media;

public class ClippingConfigurationBuilder {
    public final int kind;
    public long startPositionUs;
    // Long.MIN_VALUE is C.TIME_END_OF_SOURCE: play to the end.
    public long endPositionUs = Long.MIN_VALUE;

    public ClippingConfigurationBuilder(int kind) {
        this.kind = kind;
    }
}

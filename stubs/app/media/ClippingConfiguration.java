// Stand-in for AndroidX Media3's MediaItem.ClippingConfiguration (outside library, not served here).
package app.media;

public class ClippingConfiguration {
    public final long startPositionUs;
    public final long endPositionUs;

    public ClippingConfiguration(ClippingConfigurationBuilder builder) {
        this.startPositionUs = builder.startPositionUs;
        this.endPositionUs = builder.endPositionUs;
    }

    /**
     * Only the two positions are copied; Media3's buildUpon also carries the clipping flags such
     * as relativeToLiveWindow and startsAtKeyFrame.
     */
    public ClippingConfigurationBuilder buildUpon() {
        ClippingConfigurationBuilder builder = new ClippingConfigurationBuilder(0);
        builder.startPositionUs = startPositionUs;
        builder.endPositionUs = endPositionUs;
        return builder;
    }
}

// Stand-in for AndroidX Media3's MediaItem.ClippingProperties (outside library, not served here).
package app.media;

public class ClippingProperties extends ClippingConfiguration {
    public ClippingProperties(ClippingConfigurationBuilder builder) {
        super(builder);
    }
}

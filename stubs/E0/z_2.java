// Stand-in for AndroidX Media3's MediaItem.ClippingProperties under its obfuscated name.
package E0;

public class z_2 extends app.media.ClippingProperties {
    public z_2(app.media.ClippingConfigurationBuilder builder) {
        super(builder);
    }
}

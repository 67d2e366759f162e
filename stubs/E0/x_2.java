// Stand-in for AndroidX Media3's MediaItem.ClippingConfiguration.Builder under its obfuscated name.
package E0;

public class x_2 extends app.media.ClippingConfigurationBuilder {
    public x_2(int kind) {
        super(kind);
    }
}

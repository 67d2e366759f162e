// Stand-in for AndroidX Media3's MediaItem.LiveConfiguration under its obfuscated name.
package E0;

public class B_2 extends app.media.LiveConfiguration {
    public B_2(app.media.LiveConfigurationBuilder builder) {
        super(builder);
    }
}

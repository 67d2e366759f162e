// Stand-in for AndroidX Media3's MediaItem.LiveConfiguration.Builder under its obfuscated name.
package E0;

public class A_2 extends app.media.LiveConfigurationBuilder {
}

// Stand-in for AndroidX Media3's MediaItem.LiveConfiguration.Builder (outside library, not served here).
package app.media;

public class LiveConfigurationBuilder {
}

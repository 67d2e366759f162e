// Stand-in for AndroidX Media3's MediaItem.LiveConfiguration (outside library, not served here).
package app.media;

public class LiveConfiguration {
    public LiveConfiguration(LiveConfigurationBuilder builder) {
    }
}

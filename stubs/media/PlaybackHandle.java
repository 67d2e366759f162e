// Stand-in for AndroidX Media3's Player interface (outside library, not served here).
package media;

public interface PlaybackHandle {}

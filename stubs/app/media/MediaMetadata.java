// Stand-in for AndroidX Media3's MediaMetadata (outside library, not served here).
package app.media;

public class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata();
}

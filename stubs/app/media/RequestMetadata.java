// Stand-in for AndroidX Media3's MediaItem.RequestMetadata (outside library, not served here).
package app.media;

public class RequestMetadata {
    public static final RequestMetadata EMPTY = new RequestMetadata();
}

// Stand-in for AndroidX Media3's MediaItem.ClippingConfiguration.Builder as DispatchTask's
// transformer code sees it (outside library, not served here); start in milliseconds.
package media;

public class ClipBuilder {
    public long startMs;
}

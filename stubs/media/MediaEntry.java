// Stand-in for AndroidX Media3's MediaItem as DispatchTask's transformer code sees it (outside
// library, not served here): only its clipping.
package media;

public class MediaEntry {
    public final ClipSettings clipping;

    public MediaEntry(MediaEntryBuilder builder) {
        this.clipping = new ClipSettings(builder.clipping);
    }

    public MediaEntryBuilder buildUpon() {
        MediaEntryBuilder builder = new MediaEntryBuilder();
        builder.clipping = clipping.buildUpon();
        return builder;
    }
}

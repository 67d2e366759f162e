// Stand-in for AndroidX Media3's MediaItem.ClippingConfiguration as DispatchTask's transformer code
// sees it (outside library, not served here).
package media;

public class ClipSettings {
    public final long startMs;

    public ClipSettings(ClipBuilder builder) {
        this.startMs = builder.startMs;
    }

    public ClipBuilder buildUpon() {
        ClipBuilder builder = new ClipBuilder();
        builder.startMs = startMs;
        return builder;
    }
}

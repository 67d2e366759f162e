// Stand-in for AndroidX Media3's MediaItem as DispatchTask's transformer code sees it (outside
// library, not served here); app.media.MediaItem is the class, this adds its clipping start.
package media;

import app.media.MediaItem;

public class MediaEntry extends MediaItem {
    public final ClipSettings clipping;

    public MediaEntry(MediaEntryBuilder builder) {
        super(null, null, builder.localConfiguration, null, null, null);
        this.clipping = new ClipSettings(builder.clipping);
    }

    public MediaEntryBuilder buildUpon() {
        MediaEntryBuilder builder = new MediaEntryBuilder();
        builder.clipping = clipping.buildUpon();
        builder.localConfiguration = localConfiguration;
        return builder;
    }
}

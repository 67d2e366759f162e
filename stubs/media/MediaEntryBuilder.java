// Stand-in for AndroidX Media3's MediaItem.Builder as DispatchTask's transformer code sees it
// (outside library, not served here).
package media;

import app.media.LocalConfiguration;

public class MediaEntryBuilder {
    public ClipBuilder clipping = new ClipBuilder();
    public LocalConfiguration localConfiguration;

    public MediaEntry build() {
        return new MediaEntry(this);
    }
}

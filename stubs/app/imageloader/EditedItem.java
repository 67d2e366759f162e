// Stand-in for AndroidX Media3's EditedMediaItem as DispatchTask's transformer code sees it
// (outside library, not served here). EditedMediaItem is the same Media3 class, but its media item
// is app.media.MediaItem while this one's is media.MediaEntry, so the two cannot be one class
// until DispatchTask uses the same names.
package app.imageloader;

import media.MediaEntry;

public class EditedItem {
    public final MediaEntry mediaItem;
    public final boolean removeAudio;
    public final boolean removeVideo;
    public final long durationUs;
    public final int frameRate;
    public final EffectSet effects;

    public EditedItem(MediaEntry mediaItem, boolean removeAudio, boolean removeVideo, long durationUs, int frameRate, EffectSet effects) {
        this.mediaItem = mediaItem;
        this.removeAudio = removeAudio;
        this.removeVideo = removeVideo;
        this.durationUs = durationUs;
        this.frameRate = frameRate;
        this.effects = effects;
    }

    public EditedItemBuilder toBuilder() {
        return new EditedItemBuilder(this);
    }
}

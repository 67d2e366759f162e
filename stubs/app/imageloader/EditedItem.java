// Stand-in for AndroidX Media3's EditedMediaItem as DispatchTask's transformer code sees it
// (outside library, not served here); EditedMediaItem is the class, this gives its media item and
// effects the types that code reads.
package app.imageloader;

import media.MediaEntry;

public class EditedItem extends EditedMediaItem {
    public final MediaEntry mediaItem;
    public final EffectSet effects;

    public EditedItem(MediaEntry mediaItem, boolean removeAudio, boolean removeVideo, long durationUs, int frameRate, EffectSet effects) {
        super(mediaItem, removeAudio, removeVideo, durationUs, frameRate, effects);
        this.mediaItem = mediaItem;
        this.effects = effects;
    }

    public EditedItemBuilder toBuilder() {
        return new EditedItemBuilder(this);
    }
}

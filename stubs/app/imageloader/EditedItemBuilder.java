// Stand-in for AndroidX Media3's EditedMediaItem.Builder as DispatchTask's transformer code sees it
// (outside library, not served here).
package app.imageloader;

import media.MediaEntry;

public class EditedItemBuilder {
    public MediaEntry mediaItem;
    public boolean removeAudio;
    public boolean removeVideo;
    public long durationUs;
    public int frameRate;
    public EffectSet effects;

    public EditedItemBuilder(EditedItem item) {
        this.mediaItem = item.mediaItem;
        this.removeAudio = item.removeAudio;
        this.removeVideo = item.removeVideo;
        this.durationUs = item.durationUs;
        this.frameRate = item.frameRate;
        this.effects = item.effects;
    }
}

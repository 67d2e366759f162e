// Stand-in for AndroidX Media3's EditedMediaItem (outside library, not served here).
package app.imageloader;

import app.media.MediaItem;

public class EditedMediaItem {
    public final MediaItem mediaItem;
    public final boolean removeAudio;
    public final boolean removeVideo;
    public final long durationUs;
    public final int frameRate;
    public final Effects effects;

    /**
     * Both removals may be set here; Media3 rejects that with IllegalStateException.
     */
    public EditedMediaItem(MediaItem mediaItem, boolean removeAudio, boolean removeVideo, long durationUs, int frameRate, Effects effects) {
        this.mediaItem = mediaItem;
        this.removeAudio = removeAudio;
        this.removeVideo = removeVideo;
        this.durationUs = durationUs;
        this.frameRate = frameRate;
        this.effects = effects;
    }
}

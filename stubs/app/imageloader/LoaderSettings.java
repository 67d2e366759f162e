// Stand-in for AndroidX Media3's EditedMediaItem under a second name; EditedMediaItem is the class.
package app.imageloader;

import app.media.MediaItem;

public class LoaderSettings extends EditedMediaItem {
    public LoaderSettings(MediaItem mediaItem, boolean removeAudio, boolean removeVideo, long durationUs, int frameRate, Effects effects) {
        super(mediaItem, removeAudio, removeVideo, durationUs, frameRate, effects);
    }
}

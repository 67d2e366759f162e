// Stand-in for AndroidX Media3's EditedMediaItem under its obfuscated name.
package A1;

import app.imageloader.Effects;
import app.media.MediaItem;

public class B_2 extends app.imageloader.EditedMediaItem {
    public B_2(MediaItem mediaItem, boolean removeAudio, boolean removeVideo, long durationUs, int frameRate, Effects effects) {
        super(mediaItem, removeAudio, removeVideo, durationUs, frameRate, effects);
    }
}

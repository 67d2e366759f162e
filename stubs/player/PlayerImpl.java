// Stand-in for ExoPlayer's ExoPlayerImpl (outside library): a player that only reports its timeline.
package player;

import media.PlaybackHandle;
import media.Timeline;

public class PlayerImpl implements PlaybackHandle {
    public Timeline timeline = new Timeline();

    public Timeline getTimelineState() {
        return timeline;
    }
}

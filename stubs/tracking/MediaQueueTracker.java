// Stand-in for DefaultAnalyticsCollector.MediaPeriodQueueTracker of ExoPlayer (outside library).
package tracking;

import com.google.common.collect.ImmutableList;
import media.PlaybackHandle;
import media.Timeline;
import source.MediaId;

public final class MediaQueueTracker {
    public Object queue = ImmutableList.copyOf(java.util.Collections.emptyList());
    public MediaId first;
    public MediaId reading;
    public Object current;
    public Object period;
    public Timeline timeline;

    /** The queue's entry for the playing period, or null when the queue does not hold it. */
    public static MediaId resolve(PlaybackHandle player, ImmutableList queue, MediaId playing, Timeline period) {
        // Player and period are ignored here, unlike in ExoPlayer.
        return playing != null && queue.contains(playing) ? playing : null;
    }

    public void update(Timeline timeline) {
        this.timeline = timeline;
    }
}

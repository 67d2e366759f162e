// Stand-in for ExoPlayer's PlaybackInfo (outside library, not served here).
package player;

import media.MediaTimeline;
import source.PeriodId;

/**
 * Only four of ExoPlayer PlaybackInfo's many fields are kept.
 */
public class PlaybackState {
    public final MediaTimeline timeline;
    public final PeriodId periodId;
    public final long startPositionUs;
    public final long positionUs;

    public PlaybackState(MediaTimeline timeline, PeriodId periodId, long startPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.positionUs = positionUs;
    }
}

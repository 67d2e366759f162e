// Stand-in for ExoPlayer's ExoPlayerImpl (outside library, not served here): the playback info it
// holds and the masking and discontinuity state that updates of it go through.
package player;

import java.util.ArrayList;
import java.util.List;

import media.PeriodInfo;

public class PlayerCore {
    public PlaybackState playbackInfo;
    public final List<SourceHolder> sourceHolders = new ArrayList<>();
    public final PeriodInfo period = new PeriodInfo();
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public boolean lastPositionDiscontinuity;
    public long lastDiscontinuityPositionUs;

    public PlayerCore(PlaybackState playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /** Takes the new playback info and keeps the discontinuity it reports; the stand-in has no listeners to tell. */
    public void updatePlaybackInfo(PlaybackState playbackInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs) {
        this.playbackInfo = playbackInfo;
        this.lastPositionDiscontinuity = positionDiscontinuity;
        this.lastDiscontinuityPositionUs = discontinuityWindowStartPositionUs;
    }
}

// Stand-in for ExoPlayer's ExoPlayerImplInternal.PlaybackInfoUpdate (outside library, not served here).
package player;

public class InfoUpdate {
    public PlaybackState playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;

    public InfoUpdate(PlaybackState playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}

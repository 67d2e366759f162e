// Stand-in for AndroidX Media3's Timeline as ExoPlayer reads it (outside library, not served here);
// media.Timeline is the class.
package media;

public abstract class MediaTimeline extends Timeline {
    public abstract boolean isEmpty();

    /** Fills period with the period of the given uid and returns it. */
    public abstract PeriodInfo getPeriodByUid(Object uid, PeriodInfo period);
}

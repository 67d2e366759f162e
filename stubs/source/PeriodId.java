// Stand-in for AndroidX Media3's MediaPeriodId as ExoPlayer reads it (outside library, not served
// here); source.MediaId is the class, this adds the ad group.
package source;

public class PeriodId extends MediaId {
    public final int adGroupIndex;

    public PeriodId(Object periodUid, long windowSequenceNumber, int adGroupIndex) {
        super(periodUid, windowSequenceNumber);
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && o instanceof PeriodId && ((PeriodId) o).adGroupIndex == adGroupIndex;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + adGroupIndex;
    }
}

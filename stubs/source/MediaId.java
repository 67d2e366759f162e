// Stand-in for AndroidX Media3's MediaPeriodId (outside library): compared by value.
package source;

import java.util.Objects;

public class MediaId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaId)) {
            return false;
        }
        MediaId other = (MediaId) o;
        // Compares only these two fields; Media3's MediaPeriodId also compares its ad indices.
        return Objects.equals(periodUid, other.periodUid) && windowSequenceNumber == other.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, windowSequenceNumber);
    }
}

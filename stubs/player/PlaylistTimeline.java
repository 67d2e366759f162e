// Stand-in for ExoPlayer's PlaylistTimeline (outside library, not served here): the timelines of
// the playlist's sources one after another. A period uid is a Pair of the child's uid and the
// period's uid in that child, as in Media3's concatenated timelines.
package player;

import android.util.Pair;

import java.util.Arrays;

import media.MediaTimeline;
import media.PeriodInfo;

public class PlaylistTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;
    public final Object[] uids;

    public PlaylistTimeline(MediaTimeline[] timelines, Object[] uids) {
        this.timelines = timelines;
        this.uids = uids;
    }

    @Override
    public boolean isEmpty() {
        for (MediaTimeline timeline : timelines) {
            if (!timeline.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) {
        // Unlike Media3, the child's window index and uid are not adjusted.
        Pair<?, ?> concatenated = (Pair<?, ?>) uid;
        int child = Arrays.asList(uids).indexOf(concatenated.first);
        return timelines[child].getPeriodByUid(concatenated.second, period);
    }
}

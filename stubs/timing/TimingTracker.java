// Stand-in for a library's timing recorder (outside library, not served here): it keeps each
// recorded duration.
package timing;

import java.util.ArrayList;
import java.util.List;

public class TimingTracker {
    public final Metrics metrics = new Metrics();

    public static final class Metrics {
        public final List<long[]> entries = new ArrayList<>();

        public synchronized void record(int metric, long elapsedMs) {
            entries.add(new long[] {metric, elapsedMs});
        }

        public synchronized void logTimed(int metric, long elapsedMs, Object extra, Object details, String context) {
            entries.add(new long[] {metric, elapsedMs});
        }
    }
}

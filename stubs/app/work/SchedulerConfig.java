// Stand-in for datatransport's SchedulerConfig (outside library, not served here): the default
// delay before an upload job for each priority (first attempt).
package app.work;

import android.app.job.JobInfo;
import app.encoding.Priority;

public final class SchedulerConfig {
    public JobInfo.Builder configureJob(JobInfo.Builder builder, Priority priority) {
        long delayMs;
        switch (priority) {
            case HIGHEST:
                delayMs = 1000L;
                break;
            case VERY_LOW:
                delayMs = 86400000L;
                break;
            default:
                delayMs = 30000L;
                break;
        }
        // Unlike datatransport, there is no per-attempt backoff and no network or idle constraint.
        return builder.setMinimumLatency(delayMs);
    }
}

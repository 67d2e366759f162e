// Stand-in for datatransport's JobInfoScheduler (outside library, not served here): it schedules
// the upload job for a transport context with Android's JobScheduler, one job id per context.
package app.work;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import app.persistence.EventStore;
import app.transport.TransportContext;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.Adler32;

public final class JobInfoScheduler {
    public final Context context;
    public final EventStore eventStore;
    public final SchedulerConfig config;

    public JobInfoScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }

    public int jobId(TransportContext transportContext) {
        Adler32 checksum = new Adler32();
        checksum.update(context.getPackageName().getBytes(StandardCharsets.UTF_8));
        checksum.update(transportContext.backendName.getBytes(StandardCharsets.UTF_8));
        checksum.update(ByteBuffer.allocate(4).putInt(transportContext.priority.ordinal()).array());
        if (transportContext.extras != null) {
            checksum.update(transportContext.extras);
        }
        return (int) checksum.getValue();
    }

    public void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int jobId = jobId(transportContext);
        if (!force) {
            for (JobInfo job : jobScheduler.getAllPendingJobs()) {
                if (job.getId() == jobId && job.getExtras().getInt("attemptNumber") >= attemptNumber) {
                    return;
                }
            }
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putInt("attemptNumber", attemptNumber);
        extras.putString("backendName", transportContext.backendName);
        extras.putInt("priority", transportContext.priority.ordinal());
        if (transportContext.extras != null) {
            extras.putString("extras", Base64.encodeToString(transportContext.extras, Base64.DEFAULT));
        }
        JobInfo.Builder builder = new JobInfo.Builder(jobId, new ComponentName(context, JobInfoSchedulerService.class));
        // The delay here depends only on priority, whereas datatransport also gives its config the
        // stored next call time and attempt number, so retries back off there but not here.
        jobScheduler.schedule(config.configureJob(builder, transportContext.priority).setExtras(extras).build());
    }
}

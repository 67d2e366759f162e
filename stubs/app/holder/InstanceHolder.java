// Stand-in for datatransport's uptime clock and SchedulingConfigModule_ConfigFactory merged by R8 (outside library, not served here).
package app.holder;

import android.os.SystemClock;
import app.inject.InstanceFactory;
import app.work.SchedulerConfig;

public final class InstanceHolder implements InstanceFactory {
    @Override
    public Object get() {
        return new SchedulerConfig();
    }

    // As the uptime clock.
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}

// Stand-in for a dagger Provider field type of datatransport's SchedulingModule_WorkSchedulerFactory (outside library, not served here).
package app.provide;

import app.inject.InstanceFactory;

public interface ValueProvider extends InstanceFactory {
}

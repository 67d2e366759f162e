// Stand-in for a dagger Provider field type of datatransport's TransportRuntime_Factory (outside library, not served here).
package app.channel;

import app.inject.InstanceFactory;

public interface LazyProvider extends InstanceFactory {
}

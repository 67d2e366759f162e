// Stand-in for datatransport's SynchronizationGuard.CriticalSection (outside library, not served here).
package app.sync;

public interface CriticalSection {
    Object storeEvent();
}

// Stand-in for datatransport's Scheduler (outside library, not served here).
package app.scheduling;

public interface Scheduler {
}

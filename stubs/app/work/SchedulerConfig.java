// Stand-in for datatransport's SchedulerConfig (outside library, not served here).
package app.work;

public final class SchedulerConfig {
}

// Stand-in for datatransport's time module clocks merged by R8 (outside library, not served here);
// kind 15 is the wall clock that stamps events.
package app.clock;

public final class TimeProvider {
    public final int kind;

    public TimeProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind reads wall time, unlike datatransport's uptime clock.
     */
    public long getTime() {
        return System.currentTimeMillis();
    }
}

// Stand-in for datatransport's time module clocks merged by R8 (outside library, not served here).
package app.clock;

public final class TimeProvider {
    public final int kind;

    public TimeProvider(int kind) {
        this.kind = kind;
    }
}

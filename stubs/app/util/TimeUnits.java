// Stand-in for AndroidX Media3's Util.msToUs (outside library, not served here).
package app.util;

public final class TimeUnits {
    private TimeUnits() {
    }

    // C.TIME_UNSET (Long.MIN_VALUE + 1) and C.TIME_END_OF_SOURCE (Long.MIN_VALUE) pass through.
    public static long msToUs(long timeMs) {
        return timeMs == Long.MIN_VALUE + 1 || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}

// Stand-in for AndroidX Media3's Util time conversions (outside library, not served here); the
// unset time and the end-of-source time pass through unchanged.
package mediautil;

public final class TimeUtil {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private TimeUtil() {}

    /** Microseconds to milliseconds. */
    public static long toMillis(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == TIME_END_OF_SOURCE ? timeUs : timeUs / 1000;
    }

    /** Milliseconds to microseconds. */
    public static long toMicros(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE ? timeMs : timeMs * 1000;
    }
}

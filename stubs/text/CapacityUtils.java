// Stand-in for a Google Mobile Ads string-size helper (outside library, not served here): the
// length of the number's text plus the extra characters.
package text;

public final class CapacityUtils {
    private CapacityUtils() {
    }

    public static int capacityFor(int value, int extra) {
        return String.valueOf(value).length() + extra;
    }
}

// Stand-in for Play services basement's Preconditions (obfuscated; outside library, not served here).
package A3;

public final class x_2 {
    private x_2() {
    }

    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}

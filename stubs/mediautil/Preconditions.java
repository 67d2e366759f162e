// Stand-in for AndroidX Media3's Assertions under a second name (outside library, not served
// here); util.Assertions is the class, this adds the argument checks.
package mediautil;

public final class Preconditions extends util.Assertions {
    private Preconditions() {}

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void require(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}

// Stand-in for AndroidX core's Preconditions (outside library, not served here).
package app.threads;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}

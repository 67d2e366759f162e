// Stand-in for Play services' Preconditions (outside library, not served here).
package checks;

import android.os.Looper;

public final class Asserts {
    public static <T> T propagate(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void assertMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}

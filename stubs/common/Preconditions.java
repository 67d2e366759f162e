// Stand-in for Play services' common.internal.Preconditions (outside library, not served here).
package common;

import android.text.TextUtils;

/**
 * Null throws NullPointerException; a null or empty string throws IllegalArgumentException.
 */
public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static String checkNotEmpty(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }
}

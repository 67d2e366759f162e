// Stand-in for AndroidX Media3's common.util.Util (outside library, not served here).
package util;

import android.os.Build;

import java.util.Objects;

public class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    protected Util() {}

    /** Bundle field keys are the index written in radix 36, as Media3's intToStringMaxRadix. */
    public static String toFieldKey(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

// Stand-in for Kotlin's Intrinsics under an invented name; delegates to kotlin.jvm.internal.Intrinsics.
package util;

import kotlin.jvm.internal.Intrinsics;

public class Checks {
    protected Checks() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}

// Kotlin's Intrinsics under the name R8 left (kotlin-stdlib is served); delegates to kotlin.jvm.internal.Intrinsics.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** The text followed by the number, as a Kotlin string template makes it. */
    public static String concat(int value, String text) {
        return Intrinsics.stringPlus(text, value);
    }
}

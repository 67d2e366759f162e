package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics parameter check under the name the merged library code uses.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}

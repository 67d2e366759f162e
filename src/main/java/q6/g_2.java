package q6;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under its obfuscated name; h is throwUninitializedPropertyAccessException.
 */
public final class g_2 {
    private g_2() {
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

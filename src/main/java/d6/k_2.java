package d6;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's CollectionsKt under its obfuscated name; e is throwIndexOverflow.
 */
public final class k_2 {
    private k_2() {
    }

    public static void e() {
        CollectionsKt.throwIndexOverflow();
    }
}

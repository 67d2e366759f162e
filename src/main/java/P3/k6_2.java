package P3;

import kotlin.ResultKt;

/**
 * Kotlin's ResultKt under its obfuscated name; b is throwOnFailure.
 */
public final class k6_2 {
    private k6_2() {
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

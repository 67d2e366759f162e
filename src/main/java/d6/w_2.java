package d6;

import java.util.Map;

/**
 * Kotlin's MapsKt under its obfuscated name; c is mapOf.
 */
public final class w_2 {
    private w_2() {
    }

    public static Map c(c6.b_2[] pairs) {
        return collections.Maps.mapOf(pairs);
    }
}

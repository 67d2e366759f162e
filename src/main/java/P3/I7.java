package P3;

import kotlin.math.MathKt;

/**
 * Kotlin's MathKt under its obfuscated name; a is roundToInt.
 */
public final class I7 {
    private I7() {
    }

    public static int a(float value) {
        return MathKt.roundToInt(value);
    }
}

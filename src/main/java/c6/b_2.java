package c6;

/**
 * Kotlin's Pair under its obfuscated name.
 */
public final class b_2 extends core.Pair {
    public b_2(Object first, Object second) {
        super(first, second);
    }
}

package q6;

/**
 * Kotlin's Ref.IntRef under its obfuscated name; X is the element.
 */
public final class n_2 {
    public int X;
}

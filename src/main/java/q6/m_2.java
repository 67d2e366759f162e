package q6;

/**
 * Kotlin's Ref.ObjectRef under its obfuscated name; X is the element.
 */
public final class m_2 {
    public Object X;
}

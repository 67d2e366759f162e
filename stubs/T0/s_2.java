// Stand-in for AndroidX Media3's PositionHolder under its obfuscated name (outside library, not served here).
package T0;

public final class s_2 {}

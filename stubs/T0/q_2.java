// Stand-in for AndroidX Media3's ExtractorOutput under its obfuscated name (outside library, not served here).
package T0;

public interface q_2 {}

// Stand-in for AndroidX Media3's GlEffect under its obfuscated name (outside library, not served here).
package L0;

public interface O_2 {
}

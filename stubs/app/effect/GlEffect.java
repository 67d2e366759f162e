// Stand-in for AndroidX Media3's GlEffect (outside library, not served here).
package app.effect;

public interface GlEffect {
}

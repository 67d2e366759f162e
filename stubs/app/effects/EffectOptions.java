// Stand-in for AndroidX Media3's VideoCompositorSettings (outside library, not served here).
package app.effects;

public interface EffectOptions {
}

// Stand-in for AndroidX Media3's VideoCompositorSettings (outside library, not served here).
package app.effect;

public class CompositorSettings {
    public static final CompositorSettings DEFAULT = new CompositorSettings();
}

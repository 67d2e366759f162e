// Stand-in for AndroidX Media3's GlObjectsProvider (outside library, not served here).
package app.video;

public interface GlObjectsProvider {
}

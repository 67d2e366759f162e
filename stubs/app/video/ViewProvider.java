// Stand-in for AndroidX Media3's DebugViewProvider (outside library, not served here).
package app.video;

public interface ViewProvider {
}

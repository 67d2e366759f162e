// Stand-in for AndroidX Media3's Clock (outside library, not served here).
package app.render;

public interface FrameTimer {
}

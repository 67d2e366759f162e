// Stand-in for AndroidX Media3's Presentation (outside library, not served here).
package app.effect;

public class FrameResize implements GlEffect {
    public final float width;
    public final float height;

    private FrameResize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static FrameResize create(float width, float height) {
        return new FrameResize(width, height);
    }
}

// Stand-in for AndroidX Media3's Crop (outside library, not served here).
package app.effect;

public class Crop implements GlEffect {
    public final float left;
    public final float right;
    public final float bottom;
    public final float top;

    public Crop(float left, float right, float bottom, float top) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
    }
}

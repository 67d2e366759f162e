// Stand-in for AndroidX Media3's ScaleAndRotateTransformation (outside library, not served here).
package app.effect;

public class ScaleAndRotate implements GlEffect {
    public final float scaleX;
    public final float scaleY;
    public final float rotationDegrees;

    public ScaleAndRotate(float scaleX, float scaleY, float rotationDegrees) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotationDegrees = rotationDegrees;
    }
}

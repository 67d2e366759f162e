// Stand-in for AndroidX Media3's ScaleAndRotateTransformation under its obfuscated name.
package L0;

public class X_2 extends app.effect.ScaleAndRotate {
    public X_2(float scaleX, float scaleY, float rotationDegrees) {
        super(scaleX, scaleY, rotationDegrees);
    }
}

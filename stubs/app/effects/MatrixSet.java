// Stand-in for the matrix holder of AndroidX Media3's OverlayMatrixProvider (outside library, not served here).
package app.effects;

import app.render.Dimensions;

public final class MatrixSet {
    public float[] scaleToBackground;
    public float[] backgroundAnchor;
    public float[] overlayAnchor;
    public float[] rotation;
    public float[] overlayScale;
    public float[] overlayScaleInverse;
    public float[] aspectRatio;
    public float[] aspectRatioInverse;
    public float[] transformation;
    public Dimensions backgroundSize;
}

// Stand-in for CameraX's AspectRatioUtil.CompareAspectRatiosByMappingAreaInFullFovAspectRatioSpace (outside library, not served here).
package app.ratio;

import android.util.Rational;

import java.util.Comparator;

/**
 * Each ratio is mapped to the largest area it can take inside the full field of view. Ratios whose
 * area covers the target's come first, smaller covering areas before larger ones; the rest follow
 * by how much of the target they overlap, most first.
 */
public final class AspectRatioComparator implements Comparator<Rational> {
    public final Rational targetRatio;
    public final Rational fullFovRatio;
    private final float[] targetArea;

    public AspectRatioComparator(Rational targetRatio, Rational fullFovRatio) {
        this.targetRatio = targetRatio;
        this.fullFovRatio = fullFovRatio == null ? new Rational(4, 3) : fullFovRatio;
        this.targetArea = mappedArea(targetRatio);
    }

    @Override
    public int compare(Rational lhs, Rational rhs) {
        if (lhs.equals(rhs)) {
            return 0;
        }
        float[] lhsArea = mappedArea(lhs);
        float[] rhsArea = mappedArea(rhs);
        boolean lhsCovers = covers(lhsArea, targetArea);
        boolean rhsCovers = covers(rhsArea, targetArea);
        if (lhsCovers && rhsCovers) {
            return (int) Math.signum(lhsArea[0] * lhsArea[1] - rhsArea[0] * rhsArea[1]);
        }
        if (lhsCovers) {
            return -1;
        }
        if (rhsCovers) {
            return 1;
        }
        return -(int) Math.signum(overlap(lhsArea, targetArea) - overlap(rhsArea, targetArea));
    }

    // Width and height of the ratio's area inside the full field of view.
    private float[] mappedArea(Rational ratio) {
        float fullWidth = fullFovRatio.getNumerator();
        float fullHeight = fullFovRatio.getDenominator();
        if (ratio.floatValue() == fullFovRatio.floatValue()) {
            return new float[]{fullWidth, fullHeight};
        }
        if (ratio.floatValue() > fullFovRatio.floatValue()) {
            return new float[]{fullWidth, ratio.getDenominator() * fullWidth / ratio.getNumerator()};
        }
        return new float[]{ratio.getNumerator() * fullHeight / ratio.getDenominator(), fullHeight};
    }

    private static boolean covers(float[] area, float[] other) {
        return area[0] >= other[0] && area[1] >= other[1];
    }

    private static float overlap(float[] area, float[] other) {
        return Math.min(area[0], other[0]) * Math.min(area[1], other[1]);
    }
}

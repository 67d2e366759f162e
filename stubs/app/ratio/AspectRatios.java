// Stand-in for CameraX's AspectRatioUtil (outside library, not served here).
package app.ratio;

import android.util.Rational;
import android.util.Size;

import app.sizes.SizeUtil;

public final class AspectRatios {
    public static final Rational DEFAULT_LANDSCAPE = new Rational(4, 3);
    public static final Rational DEFAULT_PORTRAIT = new Rational(3, 4);
    public static final Rational WIDE_LANDSCAPE = new Rational(16, 9);
    public static final Rational WIDE_PORTRAIT = new Rational(9, 16);

    private static final int ALIGN16 = 16;

    private AspectRatios() {
    }

    /**
     * True when the size has exactly this ratio, or, from VGA up, when a mod-16 rounding of a
     * size with this ratio could have produced it (1920x1088 matches 16:9).
     */
    public static boolean matches(Rational ratio, Size size) {
        if (ratio == null) {
            return false;
        }
        if (ratio.equals(new Rational(size.getWidth(), size.getHeight()))) {
            return true;
        }
        if (SizeUtil.getArea(size) < SizeUtil.getArea(SizeUtil.DEFAULT_MIN_SIZE)) {
            return false;
        }
        int width = size.getWidth();
        int height = size.getHeight();
        Rational inverse = new Rational(ratio.getDenominator(), ratio.getNumerator());
        if (width % ALIGN16 == 0 && height % ALIGN16 == 0) {
            return crossesMod16Segment(Math.max(0, height - ALIGN16), width, ratio)
                    || crossesMod16Segment(Math.max(0, width - ALIGN16), height, inverse);
        }
        if (width % ALIGN16 == 0) {
            return crossesMod16Segment(height, width, ratio);
        }
        if (height % ALIGN16 == 0) {
            return crossesMod16Segment(width, height, inverse);
        }
        return false;
    }

    private static boolean crossesMod16Segment(int length, int mod16Length, Rational ratio) {
        double scaled = (double) ratio.getNumerator() * length / ratio.getDenominator();
        return scaled > Math.max(0, mod16Length - ALIGN16) && scaled < mod16Length + ALIGN16;
    }
}

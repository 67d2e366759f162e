// Stand-in for AndroidX Media3's ColorInfo (outside library, not served here): a colour space,
// range and transfer, compared by value.
package format;

import java.util.Objects;

public class ColorSpaces {
    // BT.709 primaries, full range, sRGB transfer (Media3's ColorInfo.SRGB_BT709_FULL).
    public static final ColorSpaces DEFAULT = new ColorSpaces(1, 1, 2);

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public ColorSpaces(int colorSpace, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColorSpaces)) {
            return false;
        }
        ColorSpaces other = (ColorSpaces) o;
        // Media3's ColorInfo also compares its HDR static info, absent here.
        return colorSpace == other.colorSpace && colorRange == other.colorRange && colorTransfer == other.colorTransfer;
    }

    @Override
    public int hashCode() {
        return Objects.hash(colorSpace, colorRange, colorTransfer);
    }
}

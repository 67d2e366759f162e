// Stand-in for AndroidX Media3's ColorInfo (outside library, not served here): a value type.
package app.video;

import java.util.Objects;

/**
 * Lacks ColorInfo's HDR static info, which Media3 compares in its equality.
 */
public final class ColorSettings {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public ColorSettings(int colorSpace, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorSettings && ((ColorSettings) o).colorSpace == colorSpace
                && ((ColorSettings) o).colorRange == colorRange && ((ColorSettings) o).colorTransfer == colorTransfer;
    }

    @Override
    public int hashCode() {
        return Objects.hash(colorSpace, colorRange, colorTransfer);
    }
}

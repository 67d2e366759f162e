// Stand-in for AndroidX Media3's ColorInfo under a second name; format.ColorSpaces is the one class.
package app.media3;

import format.ColorSpaces;

public class ColorInfo extends ColorSpaces {
    public ColorInfo(int colorSpace, int colorRange, int colorTransfer) {
        super(colorSpace, colorRange, colorTransfer);
    }
}

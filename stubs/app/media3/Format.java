// Stand-in for AndroidX Media3's Format under a second name; format.BitmapTarget is the one class.
package app.media3;

import format.BitmapTarget;
import format.BitmapTargetBuilder;

public class Format extends BitmapTarget {
    public Format(FormatBuilder builder) {
        super(toTargetBuilder(builder));
    }

    private static BitmapTargetBuilder toTargetBuilder(FormatBuilder builder) {
        BitmapTargetBuilder target = new BitmapTargetBuilder();
        target.width = builder.width;
        target.height = builder.height;
        target.mimeType = builder.sampleMimeType;
        target.colorSpace = builder.colorInfo;
        return target;
    }
}

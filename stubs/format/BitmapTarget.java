// Stand-in for AndroidX Media3's Format (outside library, not served here): the values its
// builder held when it was built.
package format;

public class BitmapTarget {
    public final int width;
    public final int height;
    public final String mimeType;
    public final ColorSpaces colorSpace;

    public BitmapTarget(BitmapTargetBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.mimeType = builder.mimeType;
        this.colorSpace = builder.colorSpace;
    }

    public BitmapTargetBuilder toBuilder() {
        BitmapTargetBuilder builder = new BitmapTargetBuilder();
        builder.width = width;
        builder.height = height;
        builder.mimeType = mimeType;
        builder.colorSpace = colorSpace;
        return builder;
    }
}

// Stand-in for AndroidX Media3's Format.Builder (outside library, not served here): it keeps what
// it is given.
package format;

public final class BitmapTargetBuilder {
    public int width = -1;
    public int height = -1;
    public String mimeType;
    public ColorSpaces colorSpace;
}

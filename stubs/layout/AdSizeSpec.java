// Stand-in for Google Mobile Ads' AdSizeParcel (outside library, not served here).
package layout;

public class AdSizeSpec {
    public final int width;
    public final int height;
    public final int flags;

    public AdSizeSpec(int width, int height, int flags) {
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}

// Stand-in for AndroidX Media3's Crop under its obfuscated name (outside library, not served here).
package L0;

public class g_2 implements O_2 {
    public final float left;
    public final float right;
    public final float bottom;
    public final float top;

    public g_2(float left, float right, float bottom, float top) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
    }
}

// Stand-in for AndroidX Media3's ProgressHolder under its obfuscated name; value is the percentage.
package A1;

public class V_2 {
    public final int kind;
    public int value;

    public V_2(int kind, boolean unused) {
        this.kind = kind;
    }
}

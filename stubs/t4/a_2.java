// Stand-in for the Transcoder library's default validator under its obfuscated name (outside library, not served here).
package t4;

public class a_2 {
    public final int kind;
    public final boolean flag;

    public a_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}

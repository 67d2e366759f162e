// Stand-in for the Transcoder library's AtMostResizer under its obfuscated name (outside library, not served here).
package a5;

public class a_2 {
    public final int atMost;

    public a_2(int atMost) {
        this.atMost = atMost;
    }
}

// Stand-in for the Transcoder library's DefaultAudioStretcher under its obfuscated name (outside library, not served here).
package v4;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}

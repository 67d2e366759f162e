// Stand-in for the Transcoder library's DefaultVideoStrategy options under their obfuscated name (outside library).
package d5;

/**
 * a resizer, b bit rate, c frame rate, d key frame interval in seconds, e MIME type.
 */
public class a_2 {
    public a5.b_2 a;
    public long b;
    public int c;
    public float d;
    public String e;
}

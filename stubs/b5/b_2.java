// Stand-in for the Transcoder library's DefaultDataSink under its obfuscated name (outside library, not served here).
package b5;

public class b_2 {
    public final String path;

    public b_2(String path) {
        this.path = path;
    }
}

// Stand-in for AndroidX Media3's Extractor under its obfuscated name (outside library, not served here).
package T0;

import java.io.IOException;

public interface o_2 {
    /** Reads from the input; returns 0 to be called again or -1 at the end of the input. */
    int c(p_2 input, s_2 seekPosition) throws IOException;

    /** Seeks to the given byte position and time. */
    void g(long position, long timeUs);

    /** Takes the output that receives the extracted tracks. */
    void h(q_2 output);

    /** Sniffs whether the input is in this extractor's format. */
    boolean j(p_2 input);

    void release();
}

// Stand-in for AndroidX Media3's ExtractorInput under its obfuscated name (outside library, not served here).
package T0;

import java.io.IOException;

public interface p_2 {
    /** Reads up to length bytes; returns -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    /** Peeks exactly length bytes without moving the read position. */
    void peekFully(byte[] buffer, int offset, int length) throws IOException;
}

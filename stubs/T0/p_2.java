// Stand-in for AndroidX Media3's ExtractorInput under its obfuscated name (outside library, not served here);
// as in Media3 it is a DataReader (app.media3.ByteReader): read returns -1 at the end of the input.
package T0;

import java.io.IOException;

import app.media3.ByteReader;

public interface p_2 extends ByteReader {
    /** Peeks exactly length bytes without moving the read position. */
    void peekFully(byte[] buffer, int offset, int length) throws IOException;
}

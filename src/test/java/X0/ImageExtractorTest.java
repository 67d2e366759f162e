/*
 * Runs three image extractors against small headers. Each one must accept its own header and
 * refuse another type's. Run over its own header, it must then report its MIME type followed by
 * one sample holding the whole input.
 */
package X0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import T0.ByteArrayInput;
import T0.o_2;
import T0.q_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ImageExtractorTest {
    private static final byte[] BMP = {0x42, 0x4D, 9};
    private static final byte[] PNG = {(byte) 0x89, 0x50, 0x4E, 0x47};
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 7};

    /**
     * Records each format and sample in the order they are reported, and keeps calling c while it
     * returns zero, so the list is complete once reading stops.
     */
    private static List<Object> extract(o_2 extractor, byte[] file) throws Exception {
        List<Object> out = new ArrayList<>();
        extractor.h(new q_2() {
            public void format(String mimeType) { out.add(mimeType); }
            public void sample(long timeUs, int flags, byte[] data) { out.add(data); }
        });
        ByteArrayInput input = new ByteArrayInput(file);
        while (extractor.c(input, null) == 0) {
        }
        return out;
    }

    @Test
    public void eachImageTypeSniffsItsOwnHeaderAndReadsOneSample() throws Exception {
        // Each row holds an extractor, the bytes it must accept, the bytes it must refuse and the
        // expected MIME type; the refused bytes are the next row's header, in a cycle.
        Object[][] cases = {{new a_2(0, (byte) 0), BMP, PNG, "image/bmp"}, {new a_2(1, (byte) 0), PNG, JPEG, "image/png"},
                {new a_2(1), JPEG, BMP, "image/jpeg"}};
        for (Object[] c : cases) {
            a_2 extractor = (a_2) c[0];
            assertTrue(extractor.j(new ByteArrayInput((byte[]) c[1])));
            assertFalse(extractor.j(new ByteArrayInput((byte[]) c[2])));
            List<Object> out = extract(extractor, (byte[]) c[1]);
            assertEquals(c[3], out.get(0));
            assertArrayEquals((byte[]) c[1], (byte[]) out.get(1));
            assertEquals(2, out.size());
        }
    }
}

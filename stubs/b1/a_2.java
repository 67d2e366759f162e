// Stand-in for AndroidX Media3's JpegMotionPhotoExtractor under its obfuscated name (outside
// library, not served here): reads the JPEG as a still image; no motion-photo parsing.
package b1;

import T0.C_2;
import T0.o_2;
import T0.p_2;
import T0.q_2;
import T0.s_2;

import java.io.IOException;

public final class a_2 implements o_2 {
    private final C_2 image = new C_2(0xFFD8, "image/jpeg", 2);

    @Override
    public int c(p_2 input, s_2 seekPosition) throws IOException {
        return image.c(input, seekPosition);
    }

    @Override
    public void g(long position, long timeUs) {
        image.g(position, timeUs);
    }

    @Override
    public void h(q_2 output) {
        image.h(output);
    }

    @Override
    public boolean j(p_2 input) {
        return image.j(input);
    }

    @Override
    public void release() {
        image.release();
    }
}

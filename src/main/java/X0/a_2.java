/*
 * Wraps one inner o_2 and forwards the parse, seek, output-setup, sniff and release calls to it.
 * The two-argument constructor always wraps a C_2 for PNG or BMP. The one-argument constructor
 * wraps a C_2 for JPEG or a b1.a_2. Each forwarding method checks a on every call, and casts b to
 * C_2 first when a is 0 or 1.
 */
package X0;

import T0.C_2;
import T0.o_2;
import T0.p_2;
import T0.q_2;
import T0.s_2;

import java.io.IOException;

public final class a_2 implements o_2 {
    /**
     * Selects the branch in each method: 0 or 1 casts b to C_2, and any other value calls b
     * through o_2.
     */
    public final int a;
    /**
     * Fixed at construction, so every call goes to the same inner object.
     */
    public final o_2 b;

    // The second argument only tells this constructor apart from the other one.
    public a_2(int type, byte tag) {
        this.a = type;
        // Only type 1 selects PNG; 0 and every other value fall through to BMP.
        if (type == 1) {
            this.b = new C_2(0x8950, "image/png", 2);
        } else {
            this.b = new C_2(0x424D, "image/bmp", 2);
        }
    }

    public a_2(int fileType) {
        this.a = 2;
        // Tests only the lowest bit: fileType 3 picks JPEG, while 2 and 0 both pick b1.a_2.
        if ((fileType & 1) != 0) {
            this.b = new C_2(0xFFD8, "image/jpeg", 2);
        } else {
            this.b = new b1.a_2();
        }
    }

    private final void b() {}

    private final void d() {}

    @Override
    public final int c(p_2 input, s_2 output) throws IOException {
        // a is 0 or 1 only after the two-argument constructor, which always stores a C_2, so the
        // cast holds.
        if (this.a != 0 && this.a != 1) {
            return b.c(input, output);
        }
        return ((C_2) b).c(input, output);
    }

    @Override
    public final void g(long position, long time) {
        if (this.a != 0 && this.a != 1) {
            b.g(position, time);
        } else {
            ((C_2) b).g(position, time);
        }
    }

    @Override
    public final void h(q_2 output) {
        if (this.a != 0 && this.a != 1) {
            b.h(output);
        } else {
            ((C_2) b).h(output);
        }
    }

    @Override
    public final boolean j(p_2 input) {
        if (this.a != 0 && this.a != 1) {
            return b.j(input);
        }
        return ((C_2) b).j(input);
    }

    @Override
    public final void release() {
        // When a is 0 or 1, release is not passed on to b.
        if (this.a != 0 && this.a != 1) {
            b.release();
        }
    }
}

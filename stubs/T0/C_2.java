// Stand-in for AndroidX Media3's SingleSampleExtractor under its obfuscated name (outside library,
// not served here): sniffs the file signature and outputs the whole input as one key-frame sample.
package T0;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class C_2 implements o_2 {
    private final int fileSignature;
    private final int fileSignatureLength;
    public final String containerMimeType;
    private final byte[] buffer = new byte[1024];
    private final ByteArrayOutputStream sample = new ByteArrayOutputStream();
    private q_2 output;
    private boolean ended;

    public C_2(int fileSignature, String containerMimeType, int fileSignatureLength) {
        this.fileSignature = fileSignature;
        this.containerMimeType = containerMimeType;
        this.fileSignatureLength = fileSignatureLength;
    }

    @Override
    public int c(p_2 input, s_2 seekPosition) throws IOException {
        if (ended) {
            return -1;
        }
        int read = input.read(buffer, 0, buffer.length);
        if (read == -1) {
            ended = true;
            output.sample(0L, 1, sample.toByteArray());
            sample.reset();
        } else {
            // Bytes are held in memory until the end; Media3 hands each chunk to the track output
            // at once.
            sample.write(buffer, 0, read);
        }
        return 0;
    }

    @Override
    public void g(long position, long timeUs) {
        // Back to the start: the sample is read again.
        ended = false;
        sample.reset();
    }

    @Override
    public void h(q_2 output) {
        this.output = output;
        output.format(containerMimeType);
    }

    @Override
    public boolean j(p_2 input) {
        byte[] signature = new byte[fileSignatureLength];
        try {
            input.peekFully(signature, 0, fileSignatureLength);
        } catch (IOException e) {
            return false;
        }
        int value = 0;
        for (byte b : signature) {
            value = (value << 8) | (b & 0xFF);
        }
        return value == fileSignature;
    }

    @Override
    public void release() {}
}

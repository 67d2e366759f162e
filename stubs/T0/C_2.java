// Stand-in for AndroidX Media3's SingleSampleExtractor under its obfuscated name (outside library,
// not served here): sniffs the file signature and takes the whole input as one sample.
package T0;

import java.io.IOException;

public final class C_2 implements o_2 {
    private final int fileSignature;
    private final int fileSignatureLength;
    public final String containerMimeType;
    private final byte[] buffer = new byte[4096];

    public C_2(int fileSignature, String containerMimeType, int fileSignatureLength) {
        this.fileSignature = fileSignature;
        this.containerMimeType = containerMimeType;
        this.fileSignatureLength = fileSignatureLength;
    }

    @Override
    public int c(p_2 input, s_2 seekPosition) throws IOException {
        return input.read(buffer, 0, buffer.length) == -1 ? -1 : 0;
    }

    @Override
    public void g(long position, long timeUs) {}

    @Override
    public void h(q_2 output) {}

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

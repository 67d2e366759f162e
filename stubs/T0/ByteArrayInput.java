// Stand-in for AndroidX Media3's DefaultExtractorInput over a ByteArrayDataSource (outside library,
// not served here): reads and peeks the bytes it is given.
package T0;

import java.io.EOFException;

public final class ByteArrayInput implements p_2 {
    private final byte[] data;
    private int position;

    public ByteArrayInput(byte[] data) {
        this.data = data;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (position == data.length) {
            return -1;
        }
        int count = Math.min(length, data.length - position);
        System.arraycopy(data, position, buffer, offset, count);
        position += count;
        return count;
    }

    @Override
    public void peekFully(byte[] buffer, int offset, int length) throws EOFException {
        if (position + length > data.length) {
            throw new EOFException();
        }
        // Peeks restart at the read position; Media3's continue until resetPeekPosition.
        System.arraycopy(data, position, buffer, offset, length);
    }
}

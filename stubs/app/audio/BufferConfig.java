// Stand-in for AndroidX Media3's AudioProcessor.AudioFormat (outside library, not served here): a value type.
package app.audio;

import java.util.Objects;

public final class BufferConfig {
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    // Bytes per frame; the silence generator allocates this many kilobytes (1024 frames).
    public final int bufferSizeKb;

    /**
     * Kept as passed; Media3 derives bytes per frame from encoding and channels.
     */
    public BufferConfig(int sampleRate, int channelCount, int encoding, int bufferSizeKb) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        this.bufferSizeKb = bufferSizeKb;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BufferConfig)) {
            return false;
        }
        BufferConfig other = (BufferConfig) o;
        return sampleRate == other.sampleRate && channelCount == other.channelCount && encoding == other.encoding
                && bufferSizeKb == other.bufferSizeKb;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sampleRate, channelCount, encoding, bufferSizeKb);
    }
}

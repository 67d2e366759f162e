// Stand-in for AndroidX Media3's ConstantRateTimestampIterator (outside library, not served here).
package common;

public final class FrameTiming {
    public final long durationUs;
    public final int frameRate;

    public FrameTiming(long durationUs, int frameRate) {
        this.durationUs = durationUs;
        this.frameRate = frameRate;
    }
}

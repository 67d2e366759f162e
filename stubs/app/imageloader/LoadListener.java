// Stand-in for AndroidX Media3 Transformer's AssetLoader.Listener (outside library, not served here).
package app.imageloader;

import format.BitmapTarget;

public interface LoadListener {
    void onDurationUs(long durationUs);

    void onTrackCount(int trackCount);

    /** Returns whether the track was accepted (Media3's onTrackAdded). */
    boolean onStatus(int supportedOutputTypes, BitmapTarget format);

    BitmapDecoder createDecoder(BitmapTarget format) throws LoadException;

    void onError(LoadException error);
}

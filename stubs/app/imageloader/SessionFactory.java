// Stand-in for AndroidX Media3 Transformer's Codec.EncoderFactory (outside library, not served here).
package app.imageloader;

import format.BitmapTarget;

public interface SessionFactory {
    /** Media3's createForAudioEncoding. */
    Session startSession(BitmapTarget format) throws LoadException;

    /** Media3's createForVideoEncoding. */
    Session openStream(BitmapTarget format) throws LoadException;

    /** Media3's audioNeedsEncoding. */
    boolean isReady();

    /** Media3's videoNeedsEncoding. */
    boolean isLoading();
}

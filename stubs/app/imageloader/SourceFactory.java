// Stand-in for AndroidX Media3 Transformer's Codec.DecoderFactory (outside library, not served here).
package app.imageloader;

import android.view.Surface;

import format.BitmapTarget;

public interface SourceFactory {
    /** Media3's createForAudioDecoding. */
    Session openSource(BitmapTarget format) throws LoadException;

    /** Media3's createForVideoDecoding. */
    Session openSurfaceStream(BitmapTarget format, Surface outputSurface, boolean requestSdrToneMapping) throws LoadException;
}

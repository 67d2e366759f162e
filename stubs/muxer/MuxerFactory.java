// Stand-in for AndroidX Media3's Muxer.Factory (outside library, not served here).
package muxer;

import lists.QualityProfile;

public interface MuxerFactory {
    Muxer createMuxer(String path) throws MuxerException;

    // The sample MIME types the muxer supports for a track type (getSupportedSampleMimeTypes).
    QualityProfile qualityProfile(int trackType);
}

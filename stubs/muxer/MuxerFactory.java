// Stand-in for AndroidX Media3's Muxer.Factory (outside library, not served here).
package muxer;

import com.google.common.collect.ImmutableList;

public interface MuxerFactory {
    Muxer createMuxer(String path) throws MuxerException;

    // The sample MIME types the muxer supports for a track type (getSupportedSampleMimeTypes).
    ImmutableList<String> qualityProfile(int trackType);
}

// Stand-in for AndroidX Media3's FrameworkMuxer (outside library, not served here).
package app.imageloader;

import android.media.MediaMuxer;
import android.os.Build;

import com.google.common.collect.ImmutableList;

import muxer.Muxer;

/**
 * It keeps the MediaMuxer it wraps; the profiles are the sample MIME types MediaMuxer takes for MP4.
 */
public class MuxerWrapper implements Muxer {
    public static final ImmutableList<String> videoProfile = Build.VERSION.SDK_INT >= 24
            ? ImmutableList.of("video/avc", "video/3gpp", "video/mp4v-es", "video/hevc")
            : ImmutableList.of("video/avc", "video/3gpp", "video/mp4v-es");
    public static final ImmutableList<String> audioProfile = ImmutableList.of("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb");

    public final MediaMuxer muxer;

    public MuxerWrapper(MediaMuxer muxer) {
        this.muxer = muxer;
    }
}

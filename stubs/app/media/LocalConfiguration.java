// Stand-in for AndroidX Media3's MediaItem.LocalConfiguration (outside library, not served here).
package app.media;

import android.net.Uri;

import java.util.List;

/**
 * This stub has none of Media3's adsConfiguration, customCacheKey or tag fields.
 */
public class LocalConfiguration {
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List<Object> streamKeys;
    public final List<Object> subtitleConfigurations;
    public final long imageDurationMs;

    public LocalConfiguration(Uri uri, String mimeType, Object drmConfiguration, List<Object> streamKeys,
                              List<Object> subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}

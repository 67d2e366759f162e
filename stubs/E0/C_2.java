// Stand-in for AndroidX Media3's MediaItem.LocalConfiguration under its obfuscated name.
package E0;

import android.net.Uri;

import java.util.List;

public class C_2 extends app.media.LocalConfiguration {
    public C_2(Uri uri, String mimeType, Object drmConfiguration, List<Object> streamKeys, List<Object> subtitleConfigurations, long imageDurationMs) {
        super(uri, mimeType, drmConfiguration, streamKeys, subtitleConfigurations, imageDurationMs);
    }
}

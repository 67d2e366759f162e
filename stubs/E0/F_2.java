// Stand-in for AndroidX Media3's MediaItem under its obfuscated name.
package E0;

import app.media.ClippingProperties;
import app.media.LiveConfiguration;
import app.media.LocalConfiguration;
import app.media.MediaMetadata;
import app.media.RequestMetadata;

public class F_2 extends app.media.MediaItem {
    public F_2(String mediaId, ClippingProperties clippingConfiguration, LocalConfiguration localConfiguration,
               LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        super(mediaId, clippingConfiguration, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
    }
}

// Stand-in for AndroidX Media3's MediaMetadata under its obfuscated name; y is EMPTY.
package E0;

public final class I_2 {
    public static final app.media.MediaMetadata y = app.media.MediaMetadata.EMPTY;

    private I_2() {
    }
}

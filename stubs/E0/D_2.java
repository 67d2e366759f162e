// Stand-in for AndroidX Media3's MediaItem.RequestMetadata under its obfuscated name; a is EMPTY.
package E0;

public final class D_2 {
    public static final app.media.RequestMetadata a = app.media.RequestMetadata.EMPTY;

    private D_2() {
    }
}

// Stand-in for AndroidX Media3's MimeTypes.normalizeMimeType (outside library, not served here); app.media3.Normalizer does the work.
package format;

public final class MimeUtils {
    private MimeUtils() {
    }

    public static String of(String mimeType) {
        return app.media3.Normalizer.normalize(mimeType);
    }
}

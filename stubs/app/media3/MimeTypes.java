// Stand-in for AndroidX Media3's MimeTypes (outside library, not served here).
package app.media3;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static String normalizeMimeType(String mimeType) {
        return Normalizer.normalize(mimeType);
    }

    public static boolean isAudio(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        int slash = mimeType.indexOf('/');
        return slash != -1 && "audio".equals(mimeType.substring(0, slash));
    }
}

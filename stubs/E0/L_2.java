// Stand-in for AndroidX Media3's MimeTypes under its obfuscated name (outside library, not served here).
package E0;

/**
 * h is normalizeMimeType, e is isAudio.
 */
public final class L_2 {
    private L_2() {
    }

    public static String h(String mimeType) {
        return app.media3.Normalizer.normalize(mimeType);
    }

    public static boolean e(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        int slash = mimeType.indexOf('/');
        return slash != -1 && "audio".equals(mimeType.substring(0, slash));
    }
}

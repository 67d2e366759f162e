// Stand-in for AndroidX Media3's MimeTypes under its obfuscated name (outside library, not served here).
package E0;

import java.util.Locale;

/**
 * h is normalizeMimeType, e is isAudio.
 */
public final class L_2 {
    private L_2() {
    }

    public static String h(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }

    public static boolean e(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        int slash = mimeType.indexOf('/');
        return slash != -1 && "audio".equals(mimeType.substring(0, slash));
    }
}

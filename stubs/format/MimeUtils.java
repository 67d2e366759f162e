// Stand-in for AndroidX Media3's MimeTypes.normalizeMimeType (outside library, not served here).
package format;

import java.util.Locale;

public final class MimeUtils {
    private MimeUtils() {
    }

    public static String of(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }
}

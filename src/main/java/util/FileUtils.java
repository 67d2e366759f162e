package util;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Kotlin's File.readBytes() under the name the audio plugin uses.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }
}

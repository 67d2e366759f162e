// Stand-in for AndroidX Media3 Transformer's ExportException under a second name;
// app.imageloader.LoadException is the class.
package app.imageloader;

import com.google.common.collect.ImmutableBiMap;

import media.ProcessingException;

public class ExportError extends LoadException {
    /** Error code names, as Media3 keeps them for getErrorCodeName. */
    public static final ImmutableBiMap<String, Integer> ERROR_NAMES = ImmutableBiMap.of(
            "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED", 5001,
            "ERROR_CODE_MUXING_APPEND", 7003);

    public final int kind;

    public ExportError(String message, ProcessingException cause, int errorCode, int kind) {
        super(message, cause, errorCode);
        this.kind = kind;
    }
}

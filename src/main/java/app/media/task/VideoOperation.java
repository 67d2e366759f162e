package app.media.task;

/**
 * The video plugin's method names, one constant per operation.
 */
public enum VideoOperation {
    TRIM_VIDEO("trimVideo"),
    MERGE_VIDEOS("mergeVideos"),
    EXTRACT_AUDIO("extractAudio"),
    ADJUST_VIDEO_SPEED("adjustVideoSpeed"),
    REMOVE_AUDIO("removeAudio"),
    CROP_VIDEO("cropVideo"),
    ROTATE_VIDEO("rotateVideo"),
    GENERATE_THUMBNAIL("generateThumbnail"),
    GET_FRAME("getFrame"),
    COMPRESS_VIDEO("compressVideo"),
    CANCEL_OPERATION("cancelOperation"),
    GET_VIDEO_METADATA("getVideoMetadata"),
    FLIP_VIDEO("flipVideo");

    /**
     * Must match the name the caller sends exactly; names must stay distinct, since lookup returns
     * the first match.
     */
    public final String methodName;

    VideoOperation(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Returns the operation with this method name, or null when there is none.
     */
    public static VideoOperation fromMethodName(String methodName) {
        // A linear scan over the constants; a null or unknown name matches none and yields null.
        for (VideoOperation operation : values()) {
            if (operation.methodName.equals(methodName)) {
                return operation;
            }
        }
        return null;
    }
}

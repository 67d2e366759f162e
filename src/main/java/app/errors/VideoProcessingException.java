package app.errors;

/**
 * A video operation that failed; its message is what the caller sees as the error text.
 */
public class VideoProcessingException extends Exception {

    public VideoProcessingException(String message) {
        super(message);
    }

    public VideoProcessingException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The form Kotlin's default-argument call leaves behind; mask 0 means every argument is given.
     */
    public VideoProcessingException(String message, Throwable cause, int mask) {
        // With the 2 bit set in mask, cause was left out and null is passed. Other bits are
        // ignored.
        this(message, (mask & 2) != 0 ? null : cause);
    }
}

package errors;

/**
 * A failed video task, such as a transcode that could not compress its input.
 */
public class TaskException extends Exception {
    /**
     * Keeps the cause so the underlying failure's stack trace stays attached.
     */
    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}

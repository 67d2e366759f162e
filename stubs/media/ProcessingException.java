// Stand-in for AndroidX Media3's VideoFrameProcessingException (outside library, not served here).
package media;

public class ProcessingException extends Exception {
    public ProcessingException(Throwable cause) {
        super(cause);
    }

    /** Returns the exception itself if it already is one, else wraps it. */
    public static ProcessingException wrap(Exception e) {
        return e instanceof ProcessingException ? (ProcessingException) e : new ProcessingException(e);
    }
}

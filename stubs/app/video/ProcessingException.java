// Stand-in for AndroidX Media3's VideoFrameProcessingException under a second name; media.ProcessingException is the class.
package app.video;

public class ProcessingException extends media.ProcessingException {
    public ProcessingException(Throwable cause) {
        super(cause);
    }
}

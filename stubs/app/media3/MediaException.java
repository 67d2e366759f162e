// Stand-in for the checked failure of a Media3 playable source's prepare (outside library).
package app.media3;

public class MediaException extends Exception {
    public MediaException(String message, Throwable cause) {
        super(message, cause);
    }
}

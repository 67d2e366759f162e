// Stand-in for play-services-appset's storage failure exception (outside library, not served here); SwitchTask catches it as support.AppSetIdException.
package app.camera.media;

public class AppSetIdStorageException extends support.AppSetIdException {
    public AppSetIdStorageException(String message) {
        super(message);
    }
}

// Stand-in for AndroidX Media3 Transformer's ExportException (outside library, not served here).
package app.imageloader;

public class LoadException extends Exception {
    public final int errorCode;

    public LoadException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** An asset-loader failure with the given error code (Media3's createForAssetLoader). */
    public static LoadException wrap(int errorCode, Throwable cause) {
        return new LoadException("Asset loader error", cause, errorCode);
    }
}

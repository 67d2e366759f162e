// Stand-in for AndroidX Media3's ExportException.createForAssetLoader (outside library, not served
// here); it makes the tree's LoadException.
package imageloader;

import app.imageloader.LoadException;

public final class LoadErrors {
    private LoadErrors() {
    }

    public static LoadException create(int errorCode, Throwable cause) {
        return LoadException.wrap(errorCode, cause);
    }
}

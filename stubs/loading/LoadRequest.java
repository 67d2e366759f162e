// Stand-in for AndroidX Media3 ImageAssetLoader's bitmap FutureCallback (outside library, not
// served here): a failure goes to the loader's listener as an asset-loader I/O error (2000).
package loading;

import app.imageloader.BitmapLoader;
import imageloader.LoadErrors;

public class LoadRequest {
    public final Object loader;

    public LoadRequest(BitmapLoader loader) {
        this.loader = loader;
    }

    public void fail(Throwable error) {
        ((BitmapLoader) loader).listener.onError(LoadErrors.create(2000, error));
    }
}

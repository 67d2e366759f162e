// Stand-in for AndroidX Media3 ImageAssetLoader's bitmap callback under a second name; LoadRequest is the class.
package async;

import app.imageloader.BitmapLoader;
import loading.LoadRequest;

public class FutureCallbackRelay extends LoadRequest {
    public final int kind;
    public final Object target;

    public FutureCallbackRelay(int kind, BitmapLoader target) {
        super(target);
        this.kind = kind;
        this.target = target;
    }
}

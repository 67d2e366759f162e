// Stand-in for AndroidX Media3 Transformer's AssetLoader.Factory (outside library, not served here).
package app.imageloader;

import android.os.Looper;

public interface PlayerFactory {
    AssetLoader createPlayer(LoaderSettings settings, Looper looper, PlayerListener listener, LoaderConfigurator compositionSettings);
}

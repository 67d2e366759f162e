// Stand-in for AndroidX Media3's AssetLoader.Listener under a second name; LoadListener is the type.
package app.imageloader;

public interface PlayerListener extends LoadListener {}

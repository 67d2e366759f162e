// Stand-in for AndroidX Media3 Transformer's AssetLoader under a second name; BitmapCache is the type.
package app.imageloader;

public interface Player extends BitmapCache {}

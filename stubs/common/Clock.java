// Stand-in for AndroidX Media3's BitmapLoader interface, the type of ImageAssetLoader's loader argument.
package common;

public interface Clock {}

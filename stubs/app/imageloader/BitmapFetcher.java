// Stand-in for an AndroidX Media3 interface merged into BitmapLoadListener (outside library).
package app.imageloader;

public interface BitmapFetcher {}

// Stand-in for an AndroidX Media3 callback interface (outside library, not served here).
package app.media3;

public interface Callback {}

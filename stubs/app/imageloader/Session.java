// Stand-in for AndroidX Media3 Transformer's Codec (outside library, not served here).
package app.imageloader;

public interface Session {
    String getName();
}

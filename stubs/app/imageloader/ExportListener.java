// Stand-in for AndroidX Media3's Transformer.Listener (outside library, not served here).
package app.imageloader;

public interface ExportListener {
    void onCompleted(Composition composition);

    void onError(Composition composition, Exception error);
}

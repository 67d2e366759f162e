// Stand-in for AndroidX Media3 Transformer's internal component listener (outside library, not served here).
package app.imageloader;

public class ListenerAdapter {
    public final MediaTransformer transformer;

    public ListenerAdapter(MediaTransformer transformer) {
        this.transformer = transformer;
    }
}

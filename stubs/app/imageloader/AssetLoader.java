// Stand-in for AndroidX Media3 Transformer's AssetLoader (outside library, not served here).
package app.imageloader;

import com.google.common.collect.ImmutableCollection;

public interface AssetLoader {
    /** Returns the progress state and, while it is available, writes the percentage into the holder. */
    int getProgress(TextureHolder progressHolder);

    ImmutableCollection getSupportedKinds();

    void release();

    void start();
}

// Stand-in for AndroidX Media3's Transformer under its obfuscated name.
package A1;

import app.imageloader.EditedMediaItem;
import app.imageloader.MediaPipeline;
import app.imageloader.TextureHolder;
import app.imageloader.TransformerBuilder;

/**
 * e starts, c reads the progress into a ProgressHolder and b cancels.
 */
public class p0_2 extends MediaPipeline {
    public p0_2(TransformerBuilder builder) {
        super(builder);
    }

    public void e(EditedMediaItem item, String path) {
        startTransformation(item, path);
    }

    public int c(V_2 holder) {
        TextureHolder progress = new TextureHolder(1, false);
        int state = step(progress);
        holder.value = progress.value;
        return state;
    }

    public void b() {
        close();
    }
}

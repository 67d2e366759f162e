// Stand-in for AndroidX Media3's Transformer.Builder (outside library, not served here).
package app.imageloader;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TransformerBuilder {
    public final Context context;
    public final Set<ExportListener> listeners = new CopyOnWriteArraySet<>();
    public String audioMimeType;

    public TransformerBuilder(Context context) {
        // When the context has no application context this keeps the given one, whereas Media3's
        // builder always stores context.getApplicationContext().
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public MediaPipeline build() {
        return new MediaTransformer(this);
    }
}

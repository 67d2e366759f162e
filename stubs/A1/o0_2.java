// Stand-in for AndroidX Media3's Transformer.Builder under its obfuscated name.
package A1;

import android.content.Context;

import app.imageloader.ExportListener;
import app.imageloader.TransformerBuilder;

/**
 * g.a adds a listener, b is the audio MIME type and a() builds.
 */
public class o0_2 extends TransformerBuilder {
    public final Listeners g = new Listeners();
    public String b;

    public o0_2(Context context) {
        super(context);
    }

    public p0_2 a() {
        audioMimeType = b;
        return new p0_2(this);
    }

    public final class Listeners {
        public void a(ExportListener listener) {
            listeners.add(listener);
        }
    }
}

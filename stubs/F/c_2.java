// Stand-in for the Transcoder library's transcode job under its obfuscated name (outside library, not served here).
package F;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import N4.TranscoderListener;

/**
 * A plain stand-in engine: it copies the bytes of each distinct source into the data sink's file
 * (no track is re-encoded) and tells the listener, on the options' handler, of progress,
 * completion, cancellation or failure.
 */
public class c_2 implements Callable<Object> {
    public final int kind;
    public final N4.a_2 options;

    public c_2(int kind, N4.a_2 options) {
        this.kind = kind;
        this.options = options;
    }

    @Override
    public Object call() {
        Set<c5.d_2> sources = new LinkedHashSet<>(options.Z);
        sources.addAll(options.Y);
        try {
            byte[] buffer = new byte[64 * 1024];
            int index = 0;
            try (OutputStream out = new FileOutputStream(options.X.path)) {
                for (c5.d_2 source : sources) {
                    try (InputStream in = source.open()) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            if (Thread.interrupted()) {
                                throw new InterruptedIOException("Transcode cancelled");
                            }
                            out.write(buffer, 0, read);
                        }
                    }
                    index++;
                    double progress = (double) index / sources.size();
                    notify(listener -> listener.onTranscodeProgress(progress));
                }
            }
            // This stub always reports success code 0, while the Transcoder library can also
            // report that no transcoding was needed.
            notify(listener -> listener.onTranscodeCompleted(0));
        } catch (InterruptedIOException e) {
            notify(TranscoderListener::onTranscodeCanceled);
        } catch (IOException | RuntimeException e) {
            notify(listener -> listener.onTranscodeFailed(e));
        }
        return null;
    }

    private void notify(java.util.function.Consumer<TranscoderListener> event) {
        if (options.l0 instanceof TranscoderListener) {
            TranscoderListener listener = (TranscoderListener) options.l0;
            options.m0.post(() -> event.accept(listener));
        }
    }
}

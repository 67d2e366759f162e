// Stand-in for AndroidX Media3's Transformer (outside library, not served here).
package app.imageloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.effect.CompositorSettings;
import app.media.LocalConfiguration;

/**
 * A plain stand-in engine: an export copies the bytes of its input files, in sequence order, into
 * the output file on a worker thread (no effect is applied), keeps its progress for step(), and
 * tells the listeners on the looper the transformer was built on.
 */
public class MediaPipeline {
    // Media3's progress states: no export running, and progress available.
    public static final int PROGRESS_STATE_NOT_STARTED = 0;
    public static final int PROGRESS_STATE_AVAILABLE = 2;
    static final long STEP_MS = 50;

    public final Context context;
    public final List<ExportListener> listeners;
    public final String audioMimeType;
    public final List<Object> audioProcessors = ImmutableList.of();
    public final List<Object> videoEffects = ImmutableList.of();
    private final Handler applicationHandler;
    private volatile Thread exportThread;
    private volatile int progress;
    private volatile boolean finishRead;

    public MediaPipeline(TransformerBuilder builder) {
        this.context = builder.context;
        this.listeners = ImmutableList.copyOf(builder.listeners);
        this.audioMimeType = builder.audioMimeType;
        Looper looper = Looper.myLooper();
        this.applicationHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void startTransformation(EditedMediaItem item, String path) {
        EditedMediaItemSequence sequence = new EditedMediaItemSequence(0, ImmutableList.of(item));
        startComposition(new Composition(ImmutableList.of(sequence), CompositorSettings.DEFAULT, Effects.EMPTY, false, false), path);
    }

    public void startComposition(Composition composition, String path) {
        // Unlike Media3's Transformer, which throws when called from a thread other than its
        // looper's, this stub starts an export from any thread.
        if (exportThread != null) {
            throw new IllegalStateException("There is already an export in progress.");
        }
        progress = 0;
        finishRead = false;
        Thread thread = new Thread(() -> export(composition, path), "MediaPipeline");
        exportThread = thread;
        thread.start();
    }

    /**
     * Writes the percentage into holder while an export runs and returns the progress state.
     */
    public int step(TextureHolder holder) {
        if (exportThread == null) {
            return PROGRESS_STATE_NOT_STARTED;
        }
        holder.value = progress;
        finishRead = progress == 100;
        return PROGRESS_STATE_AVAILABLE;
    }

    /**
     * Stops the running export, if any; the listeners are not told.
     */
    public void close() {
        Thread thread = exportThread;
        exportThread = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    private void export(Composition composition, String path) {
        Thread self = Thread.currentThread();
        Exception error = null;
        try {
            List<File> inputs = new ArrayList<>();
            long total = 0;
            for (EditedMediaItemSequence sequence : composition.sequences) {
                for (EditedMediaItem item : sequence.items) {
                    LocalConfiguration local = item.mediaItem.localConfiguration;
                    if (local == null || local.uri.getPath() == null) {
                        throw new IOException("Media item has no local file");
                    }
                    File input = new File(local.uri.getPath());
                    inputs.add(input);
                    total += input.length();
                }
            }
            long done = 0;
            // The copy runs over real time, a twentieth of the input per STEP_MS, so that progress
            // rises as an export's does and a cancel can arrive while it runs.
            byte[] buffer = new byte[(int) Math.max(1, Math.min(64 * 1024, total / 20))];
            try (OutputStream out = new FileOutputStream(path)) {
                for (File input : inputs) {
                    try (InputStream in = new FileInputStream(input)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            Thread.sleep(STEP_MS);
                            if (exportThread != self) {
                                throw new InterruptedIOException("Export cancelled");
                            }
                            out.write(buffer, 0, read);
                            done += read;
                            progress = total > 0 ? (int) (done * 100 / total) : 0;
                        }
                    }
                }
            }
            progress = 100;
            // The export ends once its full progress has been read (at most a second later), so
            // that a poller sees it reach 100 before the listeners are told.
            for (int i = 0; i < 20 && !finishRead; i++) {
                Thread.sleep(STEP_MS);
            }
        } catch (InterruptedException e) {
            error = new InterruptedIOException("Export cancelled");
        } catch (IOException | RuntimeException e) {
            error = e;
        }
        Exception outcome = error;
        applicationHandler.post(() -> {
            // A cancelled export reports nothing.
            if (exportThread != self) {
                return;
            }
            exportThread = null;
            if (outcome == null) {
                onPassCompleted(composition);
            } else {
                onPassFailed(composition, outcome);
            }
        });
    }

    // How a finished pass ends the export; MediaTransformer sends it through the Transformer's
    // onCompleted and onError steps (DispatchTask case 1, CallbackDispatchTask case 1).
    protected void onPassCompleted(Composition composition) {
        for (ExportListener listener : listeners) {
            listener.onCompleted(composition);
        }
    }

    protected void onPassFailed(Composition composition, Exception error) {
        for (ExportListener listener : listeners) {
            listener.onError(composition, error);
        }
    }
}

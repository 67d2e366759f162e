package app.download.progress;

import K5.r_2;
import android.content.Context;
import app.binary.BinaryMessenger;

/**
 * The download-progress plugin: it owns the "notifyProgress" channel the notifiers send on and
 * tracks each download's progress.
 */
public class ProgressOwner {
    // Set when the plugin attaches to the engine; the notifiers throw while it is still null.
    public r_2 channel;

    public void onAttachedToEngine(Context context, BinaryMessenger messenger) {
        channel = new r_2(messenger, "download_progress");
    }

    /**
     * Tracks one download until it ends, resuming from the locals saved in the continuation when
     * that is a ProgressStateMachine.
     */
    public static Object trackProgress(ProgressOwner owner, Long downloadId, g6.c_2 continuation) {
        throw new UnsupportedOperationException("trackProgress is not written yet");
    }
}

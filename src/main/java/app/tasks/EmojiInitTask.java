/*
 * A Runnable whose phase value picks its work: phases 0 and 1 return at once, and any other phase
 * loads the EmojiHolder instance, if one exists, inside a named trace section.
 */
package app.tasks;

import android.os.Trace;

import tracing.TraceSettings;

import emoji.EmojiHolder;

public final class EmojiInitTask implements Runnable {
    public final int phase;

    public EmojiInitTask(int id) {
        this.phase = id;
    }

    private final void doNothing() {
    }

    private final void ignore() {
    }

    @Override
    public final void run() {
        switch (phase) {
            case 0:
            case 1:
                return;
            default:
                // endSection runs in finally, so the section begun below is closed even when
                // load() throws, and get() is reached only after the instance was seen to be
                // non-null.
                try {
                    int traceMode = TraceSettings.mode;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiHolder.instance != null) {
                        EmojiHolder.get().load();
                    }
                } finally {
                    int traceMode = TraceSettings.mode;
                    Trace.endSection();
                }
                return;
        }
    }
}

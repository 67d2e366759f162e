// Stand-in for ML Kit's cleaner thread body under this obfuscated name (outside library, not served here).
package com.google.android.gms.internal.ads;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import mlcommon.CleanerReference;

/**
 * Cleans each reference that reaches the queue until none is left to watch.
 */
public final class xu implements Runnable {
    public final ReferenceQueue<Object> queue;
    public final Set<CleanerReference> references;
    public final int kind;

    public xu(ReferenceQueue<Object> queue, Set<CleanerReference> references, int kind) {
        this.queue = queue;
        this.references = references;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (!references.isEmpty()) {
            try {
                ((CleanerReference) queue.remove()).clean();
            } catch (InterruptedException ignored) {
                // Keeps watching; the thread is a daemon and ends with the process.
            }
        }
    }
}

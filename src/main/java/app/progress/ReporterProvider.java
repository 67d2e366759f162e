/*
 * Lazily creates the shared ProgressReporter with double-checked locking. The static field is read
 * first without a lock, then again under this provider's monitor, so callers using one provider
 * create a single instance.
 */
package app.progress;

import app.export.ProgressReporter;

/**
 * Hands out the one shared ProgressReporter, creating it on first use.
 */
public final class ReporterProvider {

    public ProgressReporter getInstance() {
        ProgressReporter reporter = ProgressReporter.instance;
        if (reporter == null) {
            synchronized (this) {
                reporter = ProgressReporter.instance;
                if (reporter == null) {
                    reporter = new ProgressReporter();
                    ProgressReporter.instance = reporter;
                }
            }
        }
        return reporter;
    }
}

// Stand-in for ML Kit's int-tagged cleanup actions (outside library, not served here).
package tasks;

/**
 * Kind 1 is the no-op action the cleaner registers for itself.
 */
public class CleanupTask implements Runnable {
    public final int kind;

    public CleanupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

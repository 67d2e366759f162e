// Stand-in for ML Kit's Cleaner phantom reference (outside library, not served here).
package mlcommon;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Runs its action once, after its referent is collected or when cleaned by hand.
 */
public class CleanerReference extends PhantomReference<Object> {
    private final Set<CleanerReference> references;
    private final Runnable action;

    public CleanerReference(Object referent, ReferenceQueue<Object> queue, Set<CleanerReference> references, Runnable action) {
        super(referent, queue);
        this.references = references;
        this.action = action;
    }

    public void clean() {
        if (references.remove(this)) {
            clear();
            action.run();
        }
    }
}

// Stand-in for ML Kit's Cleaner (outside library, not served here).
package mlcommon;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The queue its references are enqueued on and the set that keeps them alive until cleaned.
 */
public class ResourceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<CleanerReference> references = Collections.synchronizedSet(new HashSet<>());
}

// Stand-in for the webview_flutter_android pigeon InstanceManager (outside library): keeps instances by identity.
package webview;

import java.util.IdentityHashMap;
import java.util.Map;

public final class InstanceManager {
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = 65536;

    public synchronized long addHostCreatedInstance(Object instance) {
        Long existing = identifiers.get(instance);
        if (existing != null) {
            return existing;
        }
        long identifier = nextIdentifier++;
        // Entries stay for good here; the plugin's InstanceManager also removes them and drops
        // collected instances.
        identifiers.put(instance, identifier);
        return identifier;
    }

    public synchronized Object getInstance(long identifier) {
        for (Map.Entry<Object, Long> entry : identifiers.entrySet()) {
            if (entry.getValue() == identifier) {
                return entry.getKey();
            }
        }
        return null;
    }

        public synchronized boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }
}

// Stand-in for CameraX's DeviceQuirks (outside library, not served here): the quirks loaded for
// this device, found by class.
package quirks;

import java.util.ArrayList;
import java.util.List;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    private final List<Object> quirks = new ArrayList<>();

    /**
     * Nothing loads quirks, so this always gives null.
     */
    public <T> T find(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}

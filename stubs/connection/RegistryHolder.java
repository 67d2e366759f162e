// Stand-in for a Play HSDP registry holder (outside library, not served here).
package connection;

import java.util.HashMap;
import java.util.Map;

public class RegistryHolder {
    public Registry registry;

    public static final class Registry {
        public final Map<String, Object> entries = new HashMap<>();
    }
}

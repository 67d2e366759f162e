// Stand-in for CameraX's MutableOptionsBundle (outside library, not served here): it keeps each
// option's value with the priority it was set at.
package config;

import java.util.HashMap;
import java.util.Map;

public final class OptionBuilder implements CameraConfig {
    private final Map<ConfigKey, Object> values = new HashMap<>();
    private final Map<ConfigKey, RequestOption> priorities = new HashMap<>();

    public static OptionBuilder create() {
        return new OptionBuilder();
    }

    public void set(ConfigKey key, RequestOption priority, Object value) {
        values.put(key, value);
        priorities.put(key, priority);
    }
}

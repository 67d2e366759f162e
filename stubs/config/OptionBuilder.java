// Stand-in for CameraX's MutableOptionsBundle (outside library, not served here): it keeps each
// option's value per priority; a read gives the value of the highest priority set (the lowest
// ordinal), and two values at ALWAYS_OVERRIDE or at REQUIRED conflict.
package config;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class OptionBuilder implements CameraConfig {
    private final Map<ConfigKey, EnumMap<RequestOption, Object>> options = new HashMap<>();

    public static OptionBuilder create() {
        return new OptionBuilder();
    }

    public void set(ConfigKey key, RequestOption priority, Object value) {
        EnumMap<RequestOption, Object> values = options.computeIfAbsent(key, k -> new EnumMap<>(RequestOption.class));
        if (!values.isEmpty()) {
            RequestOption top = values.keySet().iterator().next();
            boolean conflict = top == priority && (priority == RequestOption.ALWAYS_OVERRIDE || priority == RequestOption.REQUIRED);
            if (conflict && !Objects.equals(values.get(top), value)) {
                throw new IllegalArgumentException("Option values conflicts: " + key.id + ", existing value (" + top + ")="
                        + values.get(top) + ", conflicting (" + priority + ")=" + value);
            }
        }
        values.put(priority, value);
    }

    @Override
    public Object retrieveOption(ConfigKey key) {
        EnumMap<RequestOption, Object> values = options.get(key);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + key.id);
        }
        return values.get(values.keySet().iterator().next());
    }

    @Override
    public RequestOption getOptionPriority(ConfigKey key) {
        EnumMap<RequestOption, Object> values = options.get(key);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + key.id);
        }
        return values.keySet().iterator().next();
    }
}

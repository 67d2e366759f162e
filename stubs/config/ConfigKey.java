// Stand-in for CameraX's Config.Option (outside library, not served here): an option id, its value
// class and an optional token, compared by id.
package config;

public final class ConfigKey {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public ConfigKey(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConfigKey && id.equals(((ConfigKey) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}

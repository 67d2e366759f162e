// Stand-in for CameraX's Config.Option (outside library, not served here): an option id and its value class.
package app.camera;

import java.util.Objects;

public final class ConfigOption {
    public final String id;
    public final Class valueClass;

    public ConfigOption(String id, Class valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfigOption)) {
            return false;
        }
        ConfigOption other = (ConfigOption) o;
        // Compares id and value class only; CameraX's option also compares a token.
        return id.equals(other.id) && Objects.equals(valueClass, other.valueClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, valueClass);
    }

    @Override
    public String toString() {
        return "Option{id=" + id + "}";
    }
}

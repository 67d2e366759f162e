// Stand-in for CameraX's Config (outside library, not served here): an option's value and the
// priority it was set at.
package config;

public interface CameraConfig {
    Object retrieveOption(ConfigKey key);

    RequestOption getOptionPriority(ConfigKey key);
}

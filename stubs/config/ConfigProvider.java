// Stand-in for CameraX's ExtendableBuilder (outside library, not served here): the mutable config
// it fills and the config it builds.
package config;

public interface ConfigProvider {
    CameraConfig getConfig();

    ConfigBuilder createConfig();
}

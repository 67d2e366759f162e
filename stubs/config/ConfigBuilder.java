// Stand-in for CameraX's built Camera2ImplConfig (outside library, not served here).
package config;

public interface ConfigBuilder {
}

// Stand-in for CameraX's Config (outside library, not served here).
package config;

public interface CameraConfig {
}

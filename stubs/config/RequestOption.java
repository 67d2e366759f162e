// Stand-in for CameraX's Config.OptionPriority (outside library, not served here).
package config;

public enum RequestOption {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}

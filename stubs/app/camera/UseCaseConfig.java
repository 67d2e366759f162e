// Stand-in for CameraX's UseCaseConfig (outside library, not served here).
package app.camera;

public interface UseCaseConfig {
    ConfigOption OPTION_HIGH_RESOLUTION_DISABLED = new ConfigOption("camerax.core.useCase.highResolutionDisabled", Boolean.class);

    int getInputFormat();

    Object retrieveOption(ConfigOption option, Object defaultValue);
}

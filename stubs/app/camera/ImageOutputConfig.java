// Stand-in for CameraX's ImageOutputConfig (outside library, not served here).
package app.camera;

import android.util.Size;

import java.util.List;

public interface ImageOutputConfig {
    ConfigOption OPTION_TARGET_ASPECT_RATIO = new ConfigOption("camerax.core.imageOutput.targetAspectRatio", Integer.class);
    ConfigOption OPTION_TARGET_RESOLUTION = new ConfigOption("camerax.core.imageOutput.targetResolution", Size.class);
    ConfigOption OPTION_DEFAULT_RESOLUTION = new ConfigOption("camerax.core.imageOutput.defaultResolution", Size.class);
    ConfigOption OPTION_MAX_RESOLUTION = new ConfigOption("camerax.core.imageOutput.maxResolution", Size.class);
    ConfigOption OPTION_SUPPORTED_RESOLUTIONS = new ConfigOption("camerax.core.imageOutput.supportedResolutions", List.class);
    ConfigOption OPTION_CUSTOM_ORDERED_RESOLUTIONS = new ConfigOption("camerax.core.imageOutput.customOrderedResolutions", List.class);
    /**
     * Its value class is Object here; CameraX keys this option with the ResolutionSelector class.
     */
    ConfigOption OPTION_RESOLUTION_SELECTOR = new ConfigOption("camerax.core.imageOutput.resolutionSelector", Object.class);

    Object retrieveOption(ConfigOption option);

    Object retrieveOption(ConfigOption option, Object defaultValue);

    boolean containsOption(ConfigOption option);

    int getTargetRotation();
}

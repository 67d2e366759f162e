// Stand-in for a CameraX use case config such as ImageAnalysisConfig (outside library, not served
// here): an options bundle with the use case's input format and target rotation.
package app.camera;

import java.util.HashMap;
import java.util.Map;

public final class UseCaseOptions implements ImageOutputConfig, UseCaseConfig {
    private final Map<ConfigOption, Object> options = new HashMap<>();
    private final int inputFormat;
    private final int targetRotation;

    public UseCaseOptions(int inputFormat, int targetRotation) {
        // Input format and target rotation are fixed here; CameraX configs read both from their
        // options, so set cannot change them.
        this.inputFormat = inputFormat;
        this.targetRotation = targetRotation;
    }

    public UseCaseOptions set(ConfigOption option, Object value) {
        options.put(option, value);
        return this;
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return options.get(option);
    }

    @Override
    public Object retrieveOption(ConfigOption option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }

    @Override
    public boolean containsOption(ConfigOption option) {
        return options.containsKey(option);
    }

    @Override
    public int getTargetRotation() {
        return targetRotation;
    }

    @Override
    public int getInputFormat() {
        return inputFormat;
    }

    @Override
    public String toString() {
        return "UseCaseOptions" + options.keySet();
    }
}

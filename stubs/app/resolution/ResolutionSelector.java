// Stand-in for CameraX's ResolutionSelector (outside library, not served here): a value type.
package app.resolution;

import java.util.Objects;

/**
 * Lacks the resolution filter and allowed resolution mode that CameraX's selector also holds.
 */
public final class ResolutionSelector {
    public final AspectRatioStrategy aspectRatioStrategy;
    public final ResolutionStrategy resolutionStrategy;

    public ResolutionSelector(AspectRatioStrategy aspectRatioStrategy, ResolutionStrategy resolutionStrategy) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResolutionSelector && Objects.equals(((ResolutionSelector) o).aspectRatioStrategy, aspectRatioStrategy)
                && Objects.equals(((ResolutionSelector) o).resolutionStrategy, resolutionStrategy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(aspectRatioStrategy, resolutionStrategy);
    }
}

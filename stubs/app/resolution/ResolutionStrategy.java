// Stand-in for CameraX's ResolutionStrategy (outside library, not served here): a value type.
package app.resolution;

import android.util.Size;

import java.util.Objects;

public final class ResolutionStrategy {
    public static final ResolutionStrategy HIGHEST_AVAILABLE = new ResolutionStrategy(null, 0);

    public final Size boundSize;
    public final int fallbackRule;

    public ResolutionStrategy(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResolutionStrategy && Objects.equals(((ResolutionStrategy) o).boundSize, boundSize)
                && ((ResolutionStrategy) o).fallbackRule == fallbackRule;
    }

    @Override
    public int hashCode() {
        return Objects.hash(boundSize, fallbackRule);
    }
}

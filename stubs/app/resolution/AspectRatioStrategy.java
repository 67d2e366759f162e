// Stand-in for CameraX's AspectRatioStrategy (outside library, not served here): a value type.
package app.resolution;

public final class AspectRatioStrategy {
    public final int preferredAspectRatio;
    public final int fallbackRule;

    public AspectRatioStrategy(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AspectRatioStrategy && ((AspectRatioStrategy) o).preferredAspectRatio == preferredAspectRatio
                && ((AspectRatioStrategy) o).fallbackRule == fallbackRule;
    }

    @Override
    public int hashCode() {
        return 31 * preferredAspectRatio + fallbackRule;
    }
}

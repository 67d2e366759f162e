// Stand-in for ExoPlayer's MediaSourceList as the forwarding listener sees it (outside library).
package player;

public final class PlayerInternals {
    public final Object analyticsCollector;

    public PlayerInternals(Object analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }
}

// Stand-in for ExoPlayer's MediaPeriodQueue owner as the analytics update sees it (outside library).
package player;

import analytics.AnalyticsCollector;

public final class PlayerHolder {
    public final AnalyticsCollector analytics;

    public PlayerHolder(AnalyticsCollector analytics) {
        this.analytics = analytics;
    }
}

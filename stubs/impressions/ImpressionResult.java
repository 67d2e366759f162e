// Stand-in for Google Mobile Ads' content-fetch result counts (outside library, not served here).
package impressions;

public class ImpressionResult {
    public final int visibleCount;
    public final int pendingCount;

    public ImpressionResult(int visibleCount, int pendingCount) {
        this.visibleCount = visibleCount;
        this.pendingCount = pendingCount;
    }
}

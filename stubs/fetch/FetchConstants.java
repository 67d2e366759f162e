// Stand-in for a Google Mobile Ads content-fetch constant (outside library, not served here).
package fetch;

public final class FetchConstants {
    public static int logLevel;

    private FetchConstants() {
    }
}

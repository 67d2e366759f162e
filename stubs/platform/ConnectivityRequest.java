// Stand-in for ExoPlayer's NetworkTypeObserver.Receiver as bundled in Google Mobile Ads (outside
// library, not served here): the observer it reports to.
package platform;

public class ConnectivityRequest {
    public final Object listener;

    public ConnectivityRequest(Object listener) {
        this.listener = listener;
    }
}

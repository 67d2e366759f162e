// Stand-in for GMA's IAdListener under another name (outside library, not served here); see AdListener.
package ads.client;

public interface AdListenerService extends AdListener {
}

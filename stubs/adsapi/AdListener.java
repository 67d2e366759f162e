// Stand-in for GMA's public AdListener (outside library, not served here): every event does nothing
// unless a subclass overrides it.
package adsapi;

import app.errors.ErrorInfo;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(ErrorInfo error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}

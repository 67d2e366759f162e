/*
 * Forwards ad lifecycle callbacks from the AdEventListener base type to a wrapped AdListener, and
 * drops each one when no listener was supplied. Load failures pass on only the error taken from
 * the AdEvent. The left-application, swipe-click and code-only failure callbacks are accepted and
 * ignored.
 */
package ads.client;

import adsapi.AdListener;

public final class AdEventListenerAdapter extends AdEventListener {
    public final AdListener listener;

    /**
     * A null listener is allowed, and every forwarding callback then does nothing.
     */
    public AdEventListenerAdapter(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(AdEvent adEvent) {
        // Each forwarding method copies the field into a local and then null-checks it.
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(adEvent.getError());
        }
    }

    @Override
    public final void onAdLoaded() {
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final void onAdClicked() {
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * This event is not forwarded; AdListener is not told when the user leaves the app.
     */
    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdImpression() {
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
    }

    @Override
    public final void onAdClosed() {
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    /**
     * Failures that arrive only as a code are dropped, so the listener hears of failures only
     * through onAdFailedToLoad.
     */
    @Override
    public final void onAdFailedToLoadWithCode(int errorCode) {
    }
}

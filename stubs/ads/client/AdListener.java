// Stand-in for GMA's IAdListener (outside library, not served here).
package ads.client;

import android.os.IInterface;

public interface AdListener extends IInterface {
    void onAdClosed();

    void onAdFailedToLoadWithCode(int errorCode);

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdOpened();

    void onAdClicked();

    void onAdImpression();

    void onAdFailedToLoad(AdEvent error);

    void onAdSwipeGestureClicked();
}

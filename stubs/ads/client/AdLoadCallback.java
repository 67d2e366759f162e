// Stand-in for GMA's IAdLoadCallback (taken by IAdManager.loadAd; outside library, not served here).
package ads.client;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface {
}

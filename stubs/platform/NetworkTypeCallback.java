// Stand-in for ExoPlayer's NetworkTypeObserver.Api31.DisplayInfoCallback as bundled in Google
// Mobile Ads (outside library, not served here): a 5G NSA override reports type 10, any other 4G.
package platform;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import com.google.android.gms.internal.ads.yr;

public class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final int kind;
    public final yr observer;

    public NetworkTypeCallback(int kind, yr observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int overrideType = displayInfo.getOverrideNetworkType();
        // Override types 3 (NR_NSA), 4 (NR_NSA_MMWAVE) and 5 (NR_ADVANCED) are 5G non-standalone.
        boolean is5gNsa = overrideType == 3 || overrideType == 4 || overrideType == 5;
        observer.c(is5gNsa ? 10 : 5);
    }
}

// Stand-in for GMA's IAdListener.Stub (outside library, not served here).
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Y7;

public abstract class AdEventListener extends Y7 implements AdListenerService {
    public AdEventListener() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public boolean b4(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                onAdClosed();
                break;
            case 2: {
                int errorCode = data.readInt();
                onAdFailedToLoadWithCode(errorCode);
                break;
            }
            case 3:
                onAdLeftApplication();
                break;
            case 4:
                onAdLoaded();
                break;
            case 5:
                onAdOpened();
                break;
            case 6:
                onAdClicked();
                break;
            case 7:
                onAdImpression();
                break;
            case 8: {
                AdEvent error = data.readInt() != 0 ? AdEvent.CREATOR.createFromParcel(data) : null;
                onAdFailedToLoad(error);
                break;
            }
            case 9:
                onAdSwipeGestureClicked();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}

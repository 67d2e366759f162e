// Stand-in for Google Mobile Ads' flag registry under a second invented name (outside library,
// not served here); flags reads the one flag store, client.AdsSdk's.
package adsconfig;

import client.AdsSdk;
import com.google.android.gms.internal.ads.ea;

public final class AdsClientConfig {
    public static final AdsClientConfig instance = new AdsClientConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(ea flag) {
            return AdsSdk.INSTANCE.flagStore.getFlag(flag);
        }
    }
}

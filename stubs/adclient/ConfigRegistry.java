// Stand-in for Google Mobile Ads' flag registry under an invented name (outside library, not
// served here); values reads the one flag store, client.AdsSdk's.
package adclient;

import client.AdsSdk;
import com.google.android.gms.internal.ads.ea;

public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();

    public final Values values = new Values();

    public static final class Values {
        public Object get(ea flag) {
            return AdsSdk.INSTANCE.flagStore.getFlag(flag);
        }
    }
}

// Stand-in for a Google Mobile Ads internal class holding the flag store (outside library, not served here).
package client;

import com.google.android.gms.internal.ads.ea;

public final class AdsSdk {
    public static final AdsSdk INSTANCE = new AdsSdk();

    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {
        public Object getFlag(ea flag) {
            return flag.defaultValue;
        }
    }
}

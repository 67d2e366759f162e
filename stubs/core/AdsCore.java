// Stand-in for Google Mobile Ads' internal service registry (outside library, not served here); adglobals.AdsGlobals is the same class, so clock and error reports are its own.
package core;

import adglobals.AdsGlobals;

import android.util.Log;

import java.util.HashMap;

public final class AdsCore {
    public static final AdsCore INSTANCE = new AdsCore();

    public final Object clock = AdsGlobals.instance.clock;
    public final Diagnostics diagnostics = new Diagnostics();

    public static final class Diagnostics {
        private final Initialization initialization = new Initialization();

        public Initialization getInitialization() {
            return initialization;
        }

        public void reportError(String where, Throwable failure) {
            AdsGlobals.instance.errorReporter.report(where, failure);
        }

        public void reportWarning(String where, Throwable failure) {
            Log.w("Ads", where, failure);
        }
    }

    public static final class Initialization {
        private final MediationInfo mediationInfo = new MediationInfo();

        public MediationInfo getMediationInfo() {
            return mediationInfo;
        }
    }

    public static final class MediationInfo {
        public final HashMap adapters = new HashMap();
    }
}

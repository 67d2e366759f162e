// Stand-in for GMA's AdManagerCreator remote creator (outside library, not served here). It
// needs the IAdManagerCreator binder of the ads module; without one no ad manager is made.
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import objectwrapper.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.od;

public final class AdLoaderFactory {
    public final IBinder creator;

    public AdLoaderFactory(IBinder creator) {
        this.creator = creator;
    }

    public AdManagerService createAd(Context context, AdSize adSize, String adUnitId, od adapterCreator, int adType) {
        if (creator == null) {
            Log.w("Ads", "Could not create remote AdManager.");
            return null;
        }
        IBinder binder = new AdManagerCreatorProxy(creator).createAdManager(new ObjectWrapperImpl(context), adSize, adUnitId, adapterCreator, adType);
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
        return local instanceof AdManagerService ? (AdManagerService) local : new AdManagerProxy(binder);
    }
}

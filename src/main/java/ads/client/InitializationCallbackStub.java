/*
 * Receives the remote initialization result over binder and dispatches it by kind. b4 accepts
 * transaction 1, reads a typed list of xc and passes it to O1. For kind 0, O1 marks the
 * AdsCoordinator target as initialized and notifies its queued listeners with the converted
 * status. Any other kind hands the list to the ap target's b.
 */
package ads.client;

import android.os.Parcel;

import initialization.InitListener;

import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.ap;
import com.google.android.gms.internal.ads.xc;
import com.google.android.gms.internal.ads.zr;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallbackStub extends Y7 implements Bc {

    /**
     * kind decides how target is cast in O1: 0 means AdsCoordinator and any other value means ap.
     */
    public final int kind;
    public final Object target;

    public InitializationCallbackStub(
            int kind,
            Object target
    ) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void O1(List list) {
        switch (kind) {
            case 0: {
                AdsCoordinator _target = (AdsCoordinator) target;
                ArrayList arrayList;
                // The flags change and the listener snapshot happen together under the coordinator
                // lock, and the list is then cleared so each queued listener fires once. The
                // callbacks run on the copy, outside the lock.
                synchronized (_target.lock) {
                    _target.initializing = false;
                    _target.initialized = true;
                    arrayList = new ArrayList(_target.listeners);
                    _target.listeners.clear();
                }
                zr status = AdsCoordinator.toInitializationStatus(list);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((InitListener) arrayList.get(i)).onResult(status);
                }
                break;
            }
            default: {
                ((ap) target).b(list);
                break;
            }
        }
    }

    @Override
    public final boolean b4(
            int code,
            Parcel data,
            Parcel reply
    ) {
        if (code == 1) {
            var list = data.createTypedArrayList(xc.CREATOR);
            Z7.f(data);
            O1(list);
            reply.writeNoException();
            return true;
        }
        // Any code other than 1 returns false, leaving that transaction unhandled here.
        return false;
    }

}

// Stand-in for Play HSDP's HPOA service on the far side of the binder (outside library, not
// served here): it reads show (2) and endSession (3), each with a Bundle, and keeps a log of them.
package hpoaservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class HpoaServer extends Binder {
    public static final String DESCRIPTOR = "hpoaservice.IHpoaService";
    public final List<String> calls = new ArrayList<>();

    public HpoaServer() {
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2 && code != 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
        StringBuilder call = new StringBuilder(code == 2 ? "show" : "endSession");
        for (String key : new TreeSet<>(bundle.keySet())) {
            call.append(' ').append(key).append('=').append(bundle.get(key));
        }
        calls.add(call.toString());
        reply.writeNoException();
        return true;
    }
}

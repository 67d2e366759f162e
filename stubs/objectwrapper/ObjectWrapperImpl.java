// Stand-in for Play services' ObjectWrapper (IObjectWrapper.Stub around one object; outside
// library, not served here).
package objectwrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.ipc.RemoteObject;
import app.ipc.RemoteObjectWrapper;

public class ObjectWrapperImpl extends Binder implements RemoteObject, RemoteObjectWrapper {
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private final Object wrapped;

    public ObjectWrapperImpl(Object wrapped) {
        attachInterface(this, DESCRIPTOR);
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static ObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ObjectWrapper ? (ObjectWrapper) local : new Proxy(binder);
    }

    // Only an in-process wrapper can be opened.
    public static Object unwrap(ObjectWrapper wrapper) {
        IBinder binder = wrapper.asBinder();
        if (binder instanceof ObjectWrapperImpl) {
            return ((ObjectWrapperImpl) binder).wrapped;
        }
        // Play services' unwrap reads any other binder's single declared field by reflection; here
        // every binder but an ObjectWrapperImpl throws.
        throw new IllegalArgumentException("The concrete type of the wrapper is not an ObjectWrapper.");
    }

    static final class Proxy extends binder.BaseProxy implements RemoteObject, RemoteObjectWrapper {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR, 4);
        }
    }
}

// Stand-in for Play HSDP's service connection (outside library, not served here): on connect it runs the queued tasks.
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import remote.SessionServiceProxy;

import java.util.ArrayList;

/**
 * On connect, wraps the binder in a proxy (null on RemoteException), clears binding, then runs the
 * queued tasks outside the lock.
 */
public class ServiceConnectionListener implements ServiceConnection {
    public final int kind;
    public final ServiceConnectionManager manager;

    public ServiceConnectionListener(int kind, ServiceConnectionManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            manager.service = new SessionServiceProxy(binder, binder.getInterfaceDescriptor());
        } catch (RemoteException e) {
            manager.service = null;
        }
        manager.binding = false;
        ArrayList<Runnable> queued;
        synchronized (manager.pendingTasks) {
            queued = new ArrayList<>(manager.pendingTasks);
            manager.pendingTasks.clear();
        }
        for (Runnable task : queued) {
            task.run();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        manager.service = null;
    }
}

// Stand-in for Play HSDP's IHpoaService proxy under another name; the class is hpoaservice.HpoaServiceProxy.
package remote;

import android.os.IBinder;

public class SessionServiceProxy extends hpoaservice.HpoaServiceProxy implements SessionService {
    public SessionServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

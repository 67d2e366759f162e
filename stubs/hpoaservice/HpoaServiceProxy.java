// Stand-in for Play HSDP's IHpoaService proxy (outside library, not served here).
package hpoaservice;

import android.os.IBinder;
import binder.RemoteBinder;

public class HpoaServiceProxy extends RemoteBinder implements HpoaService {
    public HpoaServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

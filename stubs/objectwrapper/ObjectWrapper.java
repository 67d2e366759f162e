// Stand-in for Play services' IObjectWrapper (com.google.android.gms.dynamic; outside library, not served here).
package objectwrapper;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}

// Stand-in for the AIDL interface of a Play services binder proxy (outside library, not served here).
package app.ipc;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {}

// Stand-in for a GMA AIDL interface passed as a binder (IAdManager, IPreloadCallback) (outside library, not served here); nothing in the tree calls its methods.
package ads.client;

import android.os.IInterface;

public interface AppEventProxy extends IInterface {
}

// Stand-in for a GMA AIDL listener interface taken by IAdManager (outside library, not served here); nothing in the tree calls its methods.
package ads.client;

import android.os.IInterface;

public interface AdInspectorListener extends IInterface {
}

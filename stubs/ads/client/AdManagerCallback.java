// Stand-in for a GMA AIDL interface taken by IAdLoaderBuilder (outside library, not served here); nothing in the tree calls its methods.
package ads.client;

import android.os.IInterface;

public interface AdManagerCallback extends IInterface {
}

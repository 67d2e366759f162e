// Stand-in for GMA's IResponseInfo (returned by IAdManager; outside library, not served here).
package ads.client;

import android.os.IInterface;

public interface ResponseInfo extends IInterface {
}

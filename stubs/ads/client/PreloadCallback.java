// Stand-in for GMA's IPreloadCallback (outside library, not served here).
package ads.client;

import android.os.IInterface;

public interface PreloadCallback extends IInterface {
}

// Stand-in for GMA's IOnAdInspectorClosedListener (outside library, not served here).
package ads.client;

import android.os.IInterface;

public interface AdInspectorClosedListener extends IInterface {
    void onAdEvent(AdEvent error);
}

// Stand-in for GMA's IAdLoader (outside library, not served here).
package ads.client;

import android.os.IInterface;

public interface AdLoader extends IInterface {
    void onLoadFailed(AdRequestParcel request);

    void onServicesUnavailable(AdRequestParcel request, int count);

    String getAdapterClassName();

    boolean isLoading();

    String getAdapterName();
}

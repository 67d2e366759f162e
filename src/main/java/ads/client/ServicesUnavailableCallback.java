/*
 * Loader returned by AdListenerStub that never loads. Each load attempt logs that required
 * services are missing or outdated and posts a task to the main-thread handler. Its name queries
 * return null, and isLoading reports false.
 */
package ads.client;

import adutil.AdLogger;
import adutil.MainThread;
import tasks.TaskRunnable;

public final class ServicesUnavailableCallback extends AdLoaderBase {
    public final AdListenerStub owner;

    public ServicesUnavailableCallback(AdListenerStub adListenerStub) {
        this.owner = adListenerStub;
    }

    @Override // adclient.AdLoaderBase, adclient.AdLoader
    public final void onLoadFailed(AdRequestParcel request) {
        // Load failures take the same path as an unavailable-services report, with a count of 1.
        onServicesUnavailable(request, 1);
    }

    @Override // adclient.AdLoaderBase, adclient.AdLoader
    public final void onServicesUnavailable(AdRequestParcel request, int count) {
        AdLogger.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The task is posted rather than run directly, so it executes later on the handler's
        // thread whichever thread calls this.
        MainThread.handler.post(new TaskRunnable(17, this));
    }

    @Override // adclient.AdLoaderBase, adclient.AdLoader
    public final String getAdapterClassName() {
        return null;
    }

    @Override // adclient.AdLoaderBase, adclient.AdLoader
    public final boolean isLoading() {
        return false;
    }

    @Override // adclient.AdLoaderBase, adclient.AdLoader
    public final String getAdapterName() {
        return null;
    }
}

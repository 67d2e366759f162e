/*
 * Reports an ad event back to the pending load call held by the AdsCoordinator singleton. Only
 * kind 0 acts; any other kind ignores the event.
 */
package ads.client;

import app.ads.AdErrorInfo;
import app.errors.ErrorInfo;

public final class ErrorReportingCallback extends AdEventCallback {

    public final int kind;

    public ErrorReportingCallback(int kind) {
        this.kind = kind;
    }

    // No-op handlers, never called.
    private final void onEventIgnored(AdEvent adError) {}

    private final void onEventDropped(AdEvent adError) {}

    @Override
    public final void onAdEvent(AdEvent adError) {
        switch (kind) {
            case 0: {
                var adLoadCallback = AdsCoordinator.getInstance().pendingCall;
                // If no call is pending, the event is dropped.
                if (adLoadCallback != null) {
                    // A null event counts as success and the callback gets success(null).
                    // Otherwise the code, message and domain become an error, with the code sent
                    // as a string, so 3 becomes "3".
                    ErrorInfo result = adError == null
                            ? null
                            : new AdErrorInfo(adError.code, adError.message, adError.domain, null);
                    var callback = adLoadCallback.result;
                    if (result != null) {
                        callback.error(Integer.toString(result.code), (String) result.message, (String) result.domain);
                    } else {
                        callback.success(null);
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

}

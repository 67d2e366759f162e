// Stand-in for the Play services Tasks TaskCompletionSource side the AppSet ID job completes
// (outside library, not served here).
package tasks;

import appset.AppSetIdResult;

public interface AppSetIdCallback {
    void onSuccess(AppSetIdResult result);

    void onError(Exception error);
}

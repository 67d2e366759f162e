/*
 * Binder interface that delivers a named app event with an accompanying info string.
 */
package ads.client;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
    void onAppEvent(String name, String info);
}

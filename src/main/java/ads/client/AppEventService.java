/*
 * Contract for reporting a named app event, status or error to the receiving side.
 */
package ads.client;

import android.os.IInterface;

public interface AppEventService extends IInterface {

    void sendAppEvent(String name, AppEventProxy data);

    void sendStatus(String name);

    void sendError(String name, AdEvent data);

}

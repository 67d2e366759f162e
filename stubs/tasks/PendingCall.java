// Stand-in for the AndroidX Media3 object whose listeners hear how a call ended (outside library,
// not served here).
package tasks;

import mediautil.ListenerQueue;

public class PendingCall {
    public final ListenerQueue listeners = new ListenerQueue();
}

// Stand-in for an R8-merged GMA runnable (outside library, not served here). Kind 17 tells the
// lite AdLoader's listener that the load failed with code 1 (internal error).
package tasks;

import ads.client.AdListenerService;
import ads.client.ServicesUnavailableCallback;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                AdListenerService listener = ((ServicesUnavailableCallback) target).owner.listener;
                if (listener != null) {
                    listener.onAdFailedToLoadWithCode(1);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown runnable kind " + kind);
        }
    }
}

// Stand-in for two lambdas merged by R8 (outside libraries, not served here): CameraX HandlerScheduledFuture's cancellation listener (1) and the App Set ID daily cleanup (9).
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import app.camera.media.DispatchingHelper;
import app.executor.HandlerScheduledFuture;

public final class IndexedRunnable implements Runnable {
    // An App Set ID unused for 390 days expires.
    private static final long EXPIRY_MILLIS = 33696000000L;

    public final int kind;
    public final DispatchingHelper owner;

    public IndexedRunnable(int kind, DispatchingHelper owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                // Cancelled before it ran: drop the completer and the pending call.
                HandlerScheduledFuture future = (HandlerScheduledFuture) owner.tertiary;
                if (future.completerRef.getAndSet(null) != null) {
                    ((Handler) owner.primary).removeCallbacks(future);
                }
                return;
            }
            default: {
                // Clears a stored App Set ID whose last use is past its expiry.
                Context context = (Context) owner.primary;
                SharedPreferences preferences = DispatchingHelper.getAppSetIdPreferences(context);
                long lastUsed = preferences.getLong("app_set_id_last_used_time", -1L);
                if (lastUsed != -1L && System.currentTimeMillis() > lastUsed + EXPIRY_MILLIS) {
                    preferences.edit().remove("app_set_id").remove("app_set_id_last_used_time")
                            .remove("app_set_id_creation_time").commit();
                }
                return;
            }
        }
    }
}

// Stand-in for a Google Mobile Ads UI-thread runnable (outside library, not served here); what it does is not known, so it keeps its arguments and does nothing.
package app.ui.lifecycle;

import android.app.Activity;

import java.util.HashMap;

public final class ActionRunnable implements Runnable {
    public final ActivityLifecycleAction action;
    public final Activity activity;
    public final String message;
    public final String title;
    public final HashMap extras;
    public final int type;

    public ActionRunnable(ActivityLifecycleAction action, Activity activity, String message, String title, HashMap extras, int type) {
        this.action = action;
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.extras = extras;
        this.type = type;
    }

    @Override
    public void run() {
    }
}

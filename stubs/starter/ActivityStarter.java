// Stand-in for a Google Mobile Ads UI-thread runnable (outside library, not served here); what it starts is not known, so it keeps its arguments and does nothing.
package starter;

import android.app.Activity;

import java.util.HashMap;

public final class ActivityStarter implements Runnable {
    public final int kind;
    public final Activity activity;
    public final String title;
    public final HashMap extras;
    public final String message;

    public ActivityStarter(int kind, Activity activity, String title, HashMap extras, String message) {
        this.kind = kind;
        this.activity = activity;
        this.title = title;
        this.extras = extras;
        this.message = message;
    }

    @Override
    public void run() {
    }
}

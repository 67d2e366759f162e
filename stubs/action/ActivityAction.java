// Stand-in for the Google Mobile Ads activity-state helper base (outside library, not served here); same shape as app.media3.ActivityAction's (int, Object) form, without its abstract members.
package action;

import android.os.Bundle;

import app.imageloader.ActionScheduler;
import app.ui.lifecycle.LifecycleListener;

public class ActivityAction implements LifecycleListener {
    public final int type;
    public Object target;

    public ActivityAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // The state callbacks forward the same bundle to the ActionScheduler target.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ActionScheduler) target).onCreate(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        ((ActionScheduler) target).onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ((ActionScheduler) target).onSaveInstanceState(outState);
    }
}

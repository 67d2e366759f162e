/*
 * Hooks activity creation to start an ActivityStarter on the UI thread. The action is built with
 * code 4, and ActivityStarter receives the activity, title, extras and message. The creator
 * argument is accepted but not stored.
 */
package app.ui.lifecycle;

import app.imageloader.ActionScheduler;

import host.ActivityHost;
import starter.ActivityStarter;

import action.ActivityAction;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public final class ActivityCreateAction extends ActivityAction {
    public final Activity activity;
    public final String message;
    public final String title;
    public final HashMap extras;

    public ActivityCreateAction(ActivityHost creator, ActionScheduler scheduler, Activity activity, String message, String title, HashMap extras) {
        // Passes code 4 and the scheduler to the parent, with the same code as
        // ActivityLifecycleAction.
        super(4, scheduler);
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.extras = extras;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called on the UI thread, runOnUiThread runs the starter at once, so it runs before
        // super.onCreate.
        this.activity.runOnUiThread(new ActivityStarter(4, this.activity, this.title, this.extras, this.message));
        super.onCreate(savedInstanceState);
    }
}

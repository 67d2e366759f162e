/*
 * Reacts to three activity lifecycle callbacks by posting work to the UI thread. Each callback
 * posts first and then calls the parent method. onCreate posts an ActionRunnable built from this
 * action's activity, message, title and extras. Restore and save post a UiThreadRunnable that
 * calls host.update.
 */
package app.ui.lifecycle;

import app.imageloader.ActionScheduler;

import host.ActivityHost;

import action.ActivityAction;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public final class ActivityLifecycleAction extends ActivityAction {
    public final Activity activity;
    public final String message;
    public final String title;
    public final HashMap extras;
    /**
     * Kept so that UiThreadRunnable can reach it through its target and call update.
     */
    public final ActivityHost host;

    public ActivityLifecycleAction(ActivityHost host, ActionScheduler scheduler, Activity activity, String message, String title, HashMap extras) {
        super(4, scheduler);
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.extras = extras;
        this.host = host;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The trailing 0 is passed as given to ActionRunnable.
        this.activity.runOnUiThread(new ActionRunnable(this, this.activity, this.message, this.title, this.extras, 0));
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Type 0 marks the restore path. It ends in the same host.update call as type 1.
        UiThreadRunnable runnable = new UiThreadRunnable(this, 0);
        this.activity.runOnUiThread(runnable);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        // Type 1 marks the save path.
        UiThreadRunnable runnable = new UiThreadRunnable(this, 1);
        this.activity.runOnUiThread(runnable);
        super.onSaveInstanceState(savedInstanceState);
    }
}

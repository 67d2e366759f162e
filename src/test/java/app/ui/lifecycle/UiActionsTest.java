/*
 * Checks under Robolectric that `ClickHandler`'s variants finish the screen's activity, collapse
 * an expanded action view, and report a home selection to the window callback. It also checks that
 * the create and lifecycle actions hand the saved `Bundle` to an `ActionScheduler` and notify the
 * host.
 */
package app.ui.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import androidx.appcompat.widget.Toolbar;
import app.imageloader.ActionScheduler;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiActionsTest {
    /**
     * Keeps the menu item that was dispatched so the test can read its id. Returning true marks
     * the item as handled.
     */
    public static class NavActivity extends Activity {
        MenuItem selected;

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            selected = item;
            return true;
        }
    }

    @Test
    public void clickHandlersCloseCollapseAndNavigate() {
        // `setup()` takes the activity through create, start and resume, so `isFinishing()`
        // reflects the handler's call.
        NavActivity activity = Robolectric.buildActivity(NavActivity.class).setup().get();
        screen.FinishableScreen overlay = new screen.FinishableScreen(activity);
        new ClickHandler(1, overlay).onClick(null);
        assertEquals(2, overlay.state);
        assertTrue(activity.isFinishing());

        Toolbar toolbar = new Toolbar(activity);
        toolbar.P0 = new j.w0_2();
        toolbar.P0.Y = new i.k_2();
        toolbar.P0.Y.actionViewExpanded = true;
        // This must clear the flag that was set just above.
        new ClickHandler(2, toolbar).onClick(null);
        assertFalse(toolbar.P0.Y.actionViewExpanded);

        j.A0_2 wrapper = new j.A0_2(toolbar);
        new ClickHandler(wrapper).onClick(null); // no window callback: nothing to tell
        wrapper.k = activity;
        // With the activity set, the same click must reach `onOptionsItemSelected` with the home
        // id.
        new ClickHandler(wrapper).onClick(null);
        assertEquals(android.R.id.home, activity.selected.getItemId());
    }

    @Test
    public void activityActionsForwardStateAndUpdateTheHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionScheduler scheduler = new ActionScheduler(4, false);
        Bundle saved = new Bundle();
        saved.putString("page", "settings");
        new ActivityCreateAction(null, scheduler, activity, "m", "t", new HashMap()).onCreate(saved);
        // `Bundle` does not override `equals`, so this passes only when `onCreate` stored this
        // exact object.
        assertEquals(saved, scheduler.state);

        int[] updates = new int[1];
        ActivityLifecycleAction lifecycle = new ActivityLifecycleAction(() -> updates[0]++, scheduler, activity, "m", "t", new HashMap());
        Bundle out = new Bundle();
        // Saving copies `"page"` out of the `Bundle` the scheduler holds from `onCreate`.
        lifecycle.onSaveInstanceState(out);
        assertEquals("settings", out.getString("page"));
        lifecycle.onRestoreInstanceState(out);
        assertEquals(out, scheduler.state);
        // The save and the restore each call the host once, which gives 2.
        assertEquals(2, updates[0]);
    }
}

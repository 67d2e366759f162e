/*
 * Runs RecyclerView's helpers, the orientation helper, the click handlers and the activity actions
 * under Robolectric and prints each outcome. A NavActivity built through Robolectric supplies the
 * context and the window callback for the steps, which otherwise do not depend on each other.
 * Postponed adapter ops are queried for positions and then released to the pool. A RecyclerView's
 * children are read through the child helper, and one is marked hidden. forOrientation is asked
 * for three orientations. Click handlers run on an ads controller, a finishable screen, a toolbar
 * and a wrapper. Finally, the create and lifecycle actions pass a saved bundle through a
 * scheduler.
 */
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import app.camera.media.DispatchingHelper;
import app.common.RecyclerViewCallback;
import app.imageloader.ActionScheduler;
import app.imageloader.Bucket;
import app.items.PooledItem;
import app.media3.ActivityAction;
import app.ui.lifecycle.ActivityCreateAction;
import app.ui.lifecycle.ActivityLifecycleAction;
import app.ui.lifecycle.ClickHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * RecyclerView's adapter and child helpers and its orientation helper, appcompat's toolbar click
 * handlers and the activity actions. Run: mvn -q test -Dtest=UiExample
 */
@RunWith(RobolectricTestRunner.class)
public class UiExample {
    /** An activity that prints the menu item its window callback is handed. */
    public static class NavActivity extends Activity {
        /**
         * The wrapper's click at the end of run is meant to reach this through the activity's
         * window callback, so the printed id shows which item that path hands over.
         */
        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            System.out.println("toolbar navigation click: window callback got item id=" + item.getItemId()
                    + (item.getItemId() == android.R.id.home ? " (home)" : ""));
            return true;
        }
    }

    @Test
    public void run() {
        // setup drives the activity through create, start and resume, so its window and window
        // callback exist before the wrapper takes them.
        Activity activity = Robolectric.buildActivity(NavActivity.class).setup().get();

        // Adapter helper (kind 18): where an item position ends up after the postponed updates.
        DispatchingHelper adapter = new DispatchingHelper(new app.config.PoolConfig() {});
        // tertiary is the postponed-op list of this helper; it is cast to ArrayList so the ops can
        // be seeded directly.
        ArrayList postponed = (ArrayList) adapter.tertiary;
        // One op each of ADD, REMOVE and MOVE, so the lookups below pass through every kind.
        postponed.addAll(Arrays.asList(new PooledItem(PooledItem.ADD, 0, 2), new PooledItem(PooledItem.REMOVE, 5, 1),
                new PooledItem(PooledItem.MOVE, 3, 8)));
        System.out.println("adapter updates " + postponed);
        // Each position goes through touchItems with 0 as its second argument; the answers show
        // where the postponed ops move it.
        for (int position : new int[] {0, 1, 3, 4}) {
            System.out.println("adapter position " + position + " -> " + adapter.touchItems(position, 0));
        }
        // A copy is released, so the helper's own list stays as it was. The printed pool size and
        // the copy's remaining size show what releaseAll took.
        ArrayList done = new ArrayList(postponed);
        adapter.releaseAll(done);
        System.out.println("adapter ops released to pool: " + ((app.pool.SimplePool) adapter.primary).size + ", list left " + done.size());

        // Child helper (kind 19): the children, then one hidden as ChildHelper.hide marks it.
        RecyclerView recycler = new RecyclerView(activity);
        // Each child is tagged, so the lookup below can be checked by tag rather than by identity.
        for (int i = 0; i < 3; i++) {
            View child = new View(activity);
            child.setTag("child" + i);
            recycler.addView(child);
        }
        // Built over a callback on the recycler, so the child count and the child lookup read the
        // three views just added.
        DispatchingHelper children = new DispatchingHelper(new RecyclerViewCallback(recycler));
        System.out.println("child count " + children.getChildViewCount() + ", child 1 " + children.getChildViewAt(1).getTag());
        ((Bucket) children.secondary).set(1);
        ((ArrayList) children.tertiary).add(children.getChildViewAt(1));
        // Relies on the helper's toString to show the bucket bit and the hidden list set by hand
        // on the two lines above.
        System.out.println("child helper with child 1 hidden: " + children);

        // Orientation helper.
        layout.Host layoutManager = new layout.Host() {};
        // Orientations 0 and 1 each yield a helper whose class name is printed; the call after
        // this one shows that any other value throws IllegalArgumentException.
        System.out.println("orientation 0: " + ActivityAction.forOrientation(layoutManager, 0).getName()
                + ", orientation 1: " + ActivityAction.forOrientation(layoutManager, 1).getName());
        try {
            ActivityAction.forOrientation(layoutManager, 2);
        } catch (IllegalArgumentException e) {
            System.out.println("orientation 2: refused: " + e.getMessage());
        }

        // Click handlers 0-3.
        controller.EventController ads = new controller.EventController("AdOverlay", 0) {
            @Override
            public void handleClick() {
                System.out.println("click 0: ads controller handleClick called");
            }
        };
        // onClick is given null because no view is at hand; the print inside handleClick shows
        // that the controller was reached.
        new ClickHandler(ads).onClick(null);
        // A second activity is built, so finishing it leaves the NavActivity used by later steps
        // running.
        screen.FinishableScreen overlay = new screen.FinishableScreen(Robolectric.buildActivity(Activity.class).setup().get());
        // The kind-1 handler acts on the screen; the next line reads the screen's state and
        // whether its activity is finishing.
        new ClickHandler(1, overlay).onClick(null);
        System.out.println("click 1: close button: state=" + overlay.state + ", activity finishing=" + overlay.activity.isFinishing());
        Toolbar toolbar = new Toolbar(activity);
        // P0 and its Y are filled in by hand, and Y's actionViewExpanded is set to true, so the
        // kind-2 click has something to act on and the print shows the flag afterwards.
        toolbar.P0 = new j.w0_2();
        toolbar.P0.Y = new i.k_2();
        toolbar.P0.Y.actionViewExpanded = true;
        new ClickHandler(2, toolbar).onClick(null);
        System.out.println("click 2: collapse button: action view expanded=" + toolbar.P0.Y.actionViewExpanded);
        j.A0_2 wrapper = new j.A0_2(toolbar);
        // The wrapper's k is given the activity's window callback, so the click below can reach
        // NavActivity.onOptionsItemSelected.
        wrapper.k = activity.getWindow().getCallback();
        new ClickHandler(wrapper).onClick(null);

        // Activity actions: type 4 forwards the state to its scheduler; the lifecycle action also
        // has its host updated on save and restore.
        ActionScheduler scheduler = new ActionScheduler(4, false);
        // The saved page is read back after each action, which shows whether the state got
        // through.
        Bundle saved = new Bundle();
        saved.putString("page", "settings");
        new ActivityCreateAction(null, scheduler, activity, "message", "title", new HashMap()).onCreate(saved);
        System.out.println("create action: scheduler created with page=" + scheduler.state.getString("page"));
        // A one-slot array lets the lambda count host updates, since a plain local cannot be
        // changed inside a lambda.
        int[] updates = new int[1];
        ActivityLifecycleAction lifecycle = new ActivityLifecycleAction(() -> updates[0]++, scheduler, activity, "message", "title", new HashMap());
        lifecycle.onCreate(saved);
        Bundle out = new Bundle();
        // The count is printed after save and again after restore, so each call's effect on the
        // host shows separately.
        lifecycle.onSaveInstanceState(out);
        System.out.println("lifecycle action: saved page=" + out.getString("page") + ", host updates " + updates[0]);
        lifecycle.onRestoreInstanceState(out);
        System.out.println("lifecycle action: restored, host updates " + updates[0]);
    }
}

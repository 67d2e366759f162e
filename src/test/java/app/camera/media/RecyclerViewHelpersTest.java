/*
 * Covers three RecyclerView helpers. The adapter helper maps a position through a list of
 * postponed add, remove and move updates and then returns those updates to a pool. The child
 * helper reads a `RecyclerView`'s children and prints its bucket and hidden list. The orientation
 * helper is built only for orientation 0 or 1.
 */
package app.camera.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.common.RecyclerViewCallback;
import app.imageloader.Bucket;
import app.items.PooledItem;
import app.media3.ActivityAction;
import app.pool.SimplePool;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewHelpersTest {
    @Test
    public void adapterHelperOffsetsPositionsThroughPostponedUpdatesAndPoolsThem() {
        // `tertiary` holds the postponed updates that `touchItems` walks, starting at the index
        // given as its second argument.
        DispatchingHelper adapter = new DispatchingHelper(new app.config.PoolConfig() {});
        ArrayList postponed = (ArrayList) adapter.tertiary;
        PooledItem add = new PooledItem(PooledItem.ADD, 0, 2);
        postponed.addAll(Arrays.asList(add, new PooledItem(PooledItem.REMOVE, 5, 1), new PooledItem(PooledItem.MOVE, 3, 8)));

        // Position 0 is shifted to 2 by the add of 2 items at 0; it is below the remove at 5 and
        // the move from 3, so it stays 2.
        assertEquals(2, adapter.touchItems(0, 0));
        assertEquals(8, adapter.touchItems(1, 0)); // moved item follows the move
        assertEquals(-1, adapter.touchItems(3, 0)); // inside the removed range
        // Position 4 becomes 6 after the add, 5 after the remove at 5, and then 4, because it lies
        // between the move's 3 and 8.
        assertEquals(4, adapter.touchItems(4, 0));
        assertEquals(4, adapter.touchItems(6, 1)); // the add is skipped: 6 - 1, then past the move

        ArrayList done = new ArrayList(postponed);
        // Releasing the three updates puts each into the pool in `primary` and empties the passed
        // list.
        adapter.releaseAll(done);
        assertEquals(3, ((SimplePool) adapter.primary).size);
        assertEquals(0, done.size());
        // The add already sits in the pool, so releasing it a second time throws.
        assertThrows(IllegalStateException.class, () -> adapter.releaseAll(new ArrayList(Arrays.asList(add))));
    }

    @Test
    public void childHelperReadsTheViewsChildrenAndShowsHiddenOnes() {
        RecyclerView recycler = new RecyclerView(RuntimeEnvironment.getApplication());
        View first = new View(recycler.getContext());
        recycler.addView(first);
        recycler.addView(new View(recycler.getContext()));
        // The helper reaches the view's children through the callback, so its counts follow what
        // was added to `recycler`.
        DispatchingHelper children = new DispatchingHelper(new RecyclerViewCallback(recycler));

        assertEquals(2, children.getChildViewCount());
        assertEquals(first, children.getChildViewAt(0));
        ((Bucket) children.secondary).set(1);
        ((ArrayList) children.tertiary).add(recycler.getChildAt(1));
        // `toString` prints the bucket's bits and then the size of the hidden list.
        assertEquals("10, hidden list:1", children.toString());
    }

    @Test
    public void orientationHelperIsBuiltForEachOrientationAndRefusesOthers() {
        layout.Host layoutManager = new layout.Host() {};
        // Orientation 0 yields the helper named "horizontal", 1 yields one of type 1, and any
        // other value throws.
        assertEquals("horizontal", ActivityAction.forOrientation(layoutManager, 0).getName());
        assertEquals(1, ActivityAction.forOrientation(layoutManager, 1).type);
        assertThrows(IllegalArgumentException.class, () -> ActivityAction.forOrientation(layoutManager, 2));
    }
}

/*
 * Gets an app set id from DispatchingHelper three times, rewriting the last-used time in the
 * "app_set_id_storage" preferences between calls. A last use 389 days back keeps the same id and
 * moves the time forward. A last use 391 days back yields a new id, which is also the one stored.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import app.async.Task;
import app.camera.media.DispatchingHelper;
import appset.AppSetIdResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Waits on the task's monitor until it reports complete, waking on a notify or after 10 s to
     * re-check the flag, then reads the id from its result.
     */
    private static String idOf(Task task) throws InterruptedException {
        synchronized (task) {
            while (!task.complete) {
                task.wait(10000);
            }
        }
        return ((AppSetIdResult) task.result).id;
    }

    @Test
    public void idIsKeptWhileUsedWithin390DaysAndRenewedAfter() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        DispatchingHelper client = new DispatchingHelper(context, 0);
        SharedPreferences storage = context.getSharedPreferences("app_set_id_storage", 0);
        String first = idOf(client.getClient());

        // Backdating the last use by 389 days keeps it inside the 390-day window, so the same id
        // comes back.
        storage.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 389 * DAY).commit();
        assertEquals(first, idOf(client.getClient()));
        // Each use moves the last-used time forward.
        assertTrue(storage.getLong("app_set_id_last_used_time", 0) > System.currentTimeMillis() - DAY);

        // 391 days is past the window, so a fresh id is made and replaces the stored one.
        storage.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391 * DAY).commit();
        String renewed = idOf(client.getClient());
        assertNotEquals(first, renewed);
        assertEquals(renewed, storage.getString("app_set_id", null));
    }
}

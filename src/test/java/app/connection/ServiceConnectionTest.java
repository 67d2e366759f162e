/*
 * Tests service binding on Robolectric, with one `HpoaServer` registered as the binder for one
 * component. The first test binds and unbinds through `ServiceConnectionTracker` and checks its
 * connection map. The second test queues work on a `ServiceConnectionManager` until the bind
 * completes on the main looper. It then sends session calls that `server.calls` records in order,
 * and removes a loading panel from the `WindowManager`.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import ads.dispatch.DispatchRunnable;
import app.tasks.SwitchTask;
import connection.ServiceConnectionManager;
import connection.SessionHolder;
import control.EventController;
import hpoaservice.HpoaServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final HpoaServer server = new HpoaServer();
    /**
     * Both tests bind with this intent, and Robolectric hands out `server` as the binder for its
     * component.
     */
    private final Intent intent = new Intent().setComponent(new ComponentName("com.android.vending", "hpoaservice.HpoaServer"));

    @Test
    public void trackerBindsAndUnbinds() {
        shadowOf(context).setComponentNameAndServiceForBindService(intent.getComponent(), server);
        List<IBinder> bound = new ArrayList<>();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                bound.add(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        ServiceConnectionTracker tracker = ServiceConnectionTracker.getInstance();

        // `bind` returns true at once, but `onServiceConnected` is posted to the main looper, so
        // `bound` stays empty until the looper is idled.
        assertTrue(tracker.bind(context, "test", intent, connection, 1, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(server), bound);
        // Unbinding must drop the connection from the tracker's map and also unbind it through the
        // context.
        tracker.unbind(context, connection);
        assertFalse(tracker.connections.containsKey(connection));
        assertTrue(shadowOf(context).getUnboundServiceConnections().contains(connection));
    }

    @Test
    public void hsdpSessionCallsQueueUntilBoundThenReachTheService() {
        shadowOf(context).setComponentNameAndServiceForBindService(intent.getComponent(), server);
        // The test sets context and bind intent directly on the manager before anything asks it to
        // bind.
        ServiceConnectionManager manager = new ServiceConnectionManager();
        manager.context = context;
        manager.bindIntent = intent;
        List<String> ran = new ArrayList<>();
        // The runnable with kind 8 hands the task to the manager, which holds it until the service
        // is connected.
        new DispatchRunnable(manager, (Runnable) () -> ran.add("task"), 8).run();
        assertTrue(ran.isEmpty());
        // Idling delivers the connection, and the queued task then runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("task"), ran);

        Bundle show = new Bundle();
        show.putString("link", "x");
        // A show carrying the bundle's "link" and then an end-session call reach the server
        // through the connected manager, in that order.
        new SwitchTask(new SessionHolder(manager), show, 8).run();
        new DispatchRunnable(new SessionHolder(manager), new Bundle(), 9).run();
        assertEquals(List.of("show link=x", "endSession"), server.calls);

        WindowManager windows = context.getSystemService(WindowManager.class);
        View panel = new View(context);
        windows.addView(panel, new WindowManager.LayoutParams());
        // The panel is added to the real window manager first, so removing it has an effect that
        // `getParent` can observe.
        EventController loadingPanel = new EventController("HsdpLoadingPanel", 0);
        loadingPanel.windowManager = windows;
        loadingPanel.holder = panel;
        // The task with kind 7 removes the view from the window manager and clears the
        // controller's `holder`.
        new SwitchTask(loadingPanel, panel, 7).run();
        assertNull(panel.getParent());
        assertNull(loadingPanel.holder);
    }
}

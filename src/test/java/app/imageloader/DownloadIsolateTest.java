/*
 * Checks that constructing a DownloadWorker starts the background isolate from a callback handle
 * saved in shared preferences. It also checks that the worker binds the background channel only
 * when such a handle exists. The static DownloadWorker.D0 is cleared before each test so that
 * every worker builds it afresh. The main looper is idled after construction so that posted setup
 * runs before the assertions.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import app.camera.media.DispatchingHelper;
import io.flutter.view.FlutterCallbackInformation;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.hunghd.flutterdownloader.DownloadWorker;

/** DispatchTask's default case: a download worker starting the background isolate. */
@RunWith(RobolectricTestRunner.class)
public class DownloadIsolateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // D0 is static, so without this reset it would carry over between tests in the same
        // process.
        DownloadWorker.D0 = null;
    }

    @Test
    public void workerStartRunsTheSavedCallbackAndBindsTheBackgroundChannel() {
        FlutterCallbackInformation information = new FlutterCallbackInformation("callbackDispatcher", "", "package:app/main.dart");
        // Handle 31 is registered with the callback lookup, and the same number is saved under the
        // preference key the worker reads.
        FlutterCallbackInformation.register(31, information);
        context.getSharedPreferences("vn.hunghd.downloader.pref", 0).edit().putLong("callback_dispatcher_handle_key", 31).commit();

        DownloadWorker worker = new DownloadWorker(context);
        shadowOf(Looper.getMainLooper()).idle();

        DispatchingHelper callback = DownloadWorker.D0.dartRunner.callback;
        // The runner is expected to hold the registered callback information and the
        // flutter_assets path, and the worker to have opened the named background channel.
        assertSame(information, callback.tertiary);
        assertEquals("flutter_assets", callback.secondary);
        assertEquals("vn.hunghd/downloader_background", worker.k0.name);
    }

    @Test
    public void workerStartWithoutSavedCallbackRunsNothingAndBindsNoChannel() {
        DownloadWorker worker = new DownloadWorker(context);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(DownloadWorker.D0.dartRunner.callback);
        assertNull(worker.k0);
    }
}

/*
 * Drives `ProgressOwner` through download states using the `ShadowDownloads` download manager and
 * a `TestMessenger`. Before each test, one download is enqueued as pending, tracking is requested
 * over "download_progress", and the test waits until the tracker has read its status. `move`
 * changes the download's state and waits for a newer status read. `updates` and `show` turn the
 * "notifyProgress" messages into compact text. Status codes checked here are 2 for pending, 1 for
 * running, 0 for success, 3 for paused and 4 for failed.
 */
package app.download.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import app.TestMessenger;
import app.messaging.MethodCall;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDownloads.class)
public class ProgressOwnerTest {
    private final TestMessenger messenger = new TestMessenger();
    private DownloadManager manager;
    private long id;

    @Before
    public void trackOneDownload() throws Exception {
        // Shadow state is static, so it is cleared before each test to drop reasons and query
        // counts from earlier ones.
        ShadowDownloads.reset();
        Context context = RuntimeEnvironment.getApplication();
        new ProgressOwner().onAttachedToEngine(context, messenger);
        manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://example.com/a.bin"));
        request.setDestinationUri(Uri.fromFile(new File("/sdcard/Download/a.bin")));
        id = manager.enqueue(request);
        ((ShadowDownloadManager.ShadowRequest) Shadow.extract(request)).setStatus(DownloadManager.STATUS_PENDING);
        // The id is passed as an int, and the call replies with null.
        assertEquals(null, messenger.call("download_progress", "trackProgress", (int) id));
        // Passing 0 waits for any query that reads the status, which proves the tracker has polled
        // at least once.
        assertTrue(ShadowDownloads.awaitStatusRead(id, 0, 10_000));
    }

    /** Moves the download to a status and waits until the tracker has read it. */
    private void move(int status, long bytes, long total) throws Exception {
        // The request is looked up through the shadow manager by id, so the changes reach the
        // download the tracker queries.
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(((ShadowDownloadManager) Shadow.extract(manager)).getRequest(id));
        request.setStatus(status);
        request.setBytesSoFar(bytes);
        request.setTotalSize(total);
        // Waits for a query made after all those counted so far, so the tracker has seen the new
        // state before the test continues.
        assertTrue(ShadowDownloads.awaitStatusRead(id, ShadowDownloads.queries(id), 10_000));
    }

    /** The updates sent, each repeat of a pending one (sent on every read) left out. */
    private List<Map<?, ?>> updates() {
        List<Map<?, ?>> updates = new ArrayList<>();
        for (Object sent : messenger.sent) {
            assertEquals("notifyProgress", ((MethodCall) sent).method);
            Map<?, ?> update = (Map<?, ?>) ((MethodCall) sent).arguments;
            assertEquals("https://example.com/a.bin", update.get("downloadUrl"));
            assertEquals(id, ((Number) update.get("downloadId")).longValue());
            // An update is kept unless it equals the previous one and has status 2. Identical
            // pending updates therefore collapse into one, while every other update is kept.
            if (updates.isEmpty() || !update.equals(updates.get(updates.size() - 1)) || !update.get("status").equals(2)) {
                updates.add(update);
            }
        }
        return updates;
    }

    /**
     * Prints each update as "key=value " for each requested key, followed by "| ", as in "status=1
     * progress=25 | ".
     */
    private static String show(List<Map<?, ?>> updates, String... keys) {
        StringBuilder text = new StringBuilder();
        for (Map<?, ?> update : updates) {
            for (String key : keys) {
                text.append(key).append('=').append(update.get(key)).append(' ');
            }
            text.append("| ");
        }
        return text.toString();
    }

    @Test
    public void successfulDownloadIsPendingThenRunningThenStatusZeroWithItsFilePath() throws Exception {
        // Two identical running moves still yield a single status=1 entry in the expected text.
        move(DownloadManager.STATUS_RUNNING, 50, 200);
        move(DownloadManager.STATUS_RUNNING, 50, 200);
        move(DownloadManager.STATUS_SUCCESSFUL, 200, 200);
        // Progress 25 is 50 of 200 bytes as a percentage, and 100 is 200 of 200.
        assertEquals("status=2 progress=0 | status=1 progress=25 | status=0 progress=100 | ",
                show(updates(), "status", "progress"));
        // The third update, the successful one, carries the destination URI as its file path.
        assertEquals("file:///sdcard/Download/a.bin", updates().get(2).get("filePath"));
        // The first update, and one for the pending state read before the download ran.
        assertTrue(messenger.sent.size() >= 4);
    }

    @Test
    public void failedDownloadSendsStatusFourWithItsReasonAndEndsTracking() throws Exception {
        // The reason is served from the shadow's COLUMN_REASON for this download id.
        ShadowDownloads.setReason(id, DownloadManager.ERROR_INSUFFICIENT_SPACE);
        move(DownloadManager.STATUS_FAILED, 0, -1);
        int queries = ShadowDownloads.queries(id);
        // Waiting three poll periods with no new queries shows that tracking stopped after the
        // failure.
        Thread.sleep(3 * ProgressOwner.POLL_MS);
        assertEquals(queries, ShadowDownloads.queries(id));
        // The pending update has no reason key, so it prints null; 1006 is the platform's
        // `ERROR_INSUFFICIENT_SPACE` value.
        assertEquals("status=2 reason=null | status=4 reason=1006 | ",
                show(updates(), "status", "reason"));
    }

    @Test
    public void pausedDownloadSendsStatusThreeWithProgressAndReasonAndEndsTracking() throws Exception {
        ShadowDownloads.setReason(id, DownloadManager.PAUSED_WAITING_FOR_NETWORK);
        move(DownloadManager.STATUS_PAUSED, 30, 60);
        int queries = ShadowDownloads.queries(id);
        Thread.sleep(3 * ProgressOwner.POLL_MS);
        assertEquals(queries, ShadowDownloads.queries(id));
        // `subList(1, 2)` skips the first, pending update. Progress 50 is 30 of 60 bytes, and
        // reason 2 is `PAUSED_WAITING_FOR_NETWORK`.
        assertEquals("status=3 progress=50 reason=2 | ", show(updates().subList(1, 2), "status", "progress", "reason"));
    }
}

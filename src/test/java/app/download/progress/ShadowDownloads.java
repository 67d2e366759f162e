package app.download.progress;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.os.Looper;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The device's DownloadManager for tests and the host: Robolectric's shadow, whose downloads a
 * host moves through states, plus the reason of a failed or paused download (COLUMN_REASON) and
 * a way to wait until the app has read a download's status after it changed.
 */
@Implements(DownloadManager.class)
public class ShadowDownloads extends ShadowDownloadManager {
    /**
     * All three are keyed by download id. They are concurrent maps because awaitStatusRead polls
     * them while queries record into them.
     */
    private static final Map<Long, Integer> reasons = new ConcurrentHashMap<>();
    private static final Map<Long, Integer> opened = new ConcurrentHashMap<>();
    private static final Map<Long, Integer> statusRead = new ConcurrentHashMap<>();

    @Resetter
    public static void reset() {
        // The superclass reset clears the downloads enqueued so far.
        ShadowDownloadManager.reset();
        reasons.clear();
        opened.clear();
        statusRead.clear();
    }

    public static void setReason(long id, int reason) {
        reasons.put(id, reason);
    }

    /** How many queries of the download have been made so far. */
    public static int queries(long id) {
        return opened.getOrDefault(id, 0);
    }

    /**
     * Runs the main looper until a query of the download made after the first `after` ones has
     * read its status and been closed; false when that does not happen within the time limit.
     */
    public static boolean awaitStatusRead(long id, int after, long limitMs) throws InterruptedException {
        long end = System.currentTimeMillis() + limitMs;
        // statusRead holds the highest query number that read the status and was closed.
        while (statusRead.getOrDefault(id, 0) <= after) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One more idle runs what the reader posted after closing, such as the update it sends.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    @Implementation
    @Override
    protected Cursor query(DownloadManager.Query query) {
        long[] ids = ((ShadowQuery) Shadow.extract(query)).getIds();
        // Queries not for exactly one id are all counted under -1.
        long id = ids != null && ids.length == 1 ? ids[0] : -1;
        // number is 1-based: the first query of a download is 1.
        int number = opened.merge(id, 1, Integer::sum);
        return new CursorWrapper(super.query(query)) {
            boolean read;

            @Override
            public int getInt(int column) {
                // The reason comes from the map, 0 when none was set, never from the underlying
                // cursor.
                if (column == getColumnIndex(DownloadManager.COLUMN_REASON)) {
                    return reasons.getOrDefault(id, 0);
                }
                // Only reading the status column marks the query; reading the reason does not.
                read |= column == getColumnIndex(DownloadManager.COLUMN_STATUS);
                return super.getInt(column);
            }

            @Override
            public void close() {
                super.close();
                if (read) {
                    // This is recorded on close, so a wait ends only after the cursor is done.
                    // Math::max keeps the number from going back when queries close out of order.
                    statusRead.merge(id, number, Math::max);
                }
            }
        };
    }
}

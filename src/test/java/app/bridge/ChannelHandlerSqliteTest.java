/*
 * Checks two SQLite pieces under Robolectric. ChannelHandler forwards SQLite errors to a channel
 * result at once and posts results to the main looper. VideoEditorPlugin builds an open helper
 * whose database file is placed in the no-backup files directory.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import app.media2.VideoEditorPlugin;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelHandlerSqliteTest {
    @Test
    public void sqliteErrorAndPostedResultReachTheResult() {
        List<Object> replies = new ArrayList<>();
        ChannelHandler handler = new ChannelHandler(0, new channel.Result() {
            public void success(Object result) { replies.add(result); }
            public void error(String code, String message, Object details) { replies.add(code + "|" + message + "|" + details); }
            public void notImplemented() {}
        });
        // The error goes out immediately as code sqlite_error, with the SQL message and the
        // context as details. The posted map arrives only after the main looper is idled, so the
        // order is error, then result.
        handler.reportSqliteError("ctx", "no such table: t");
        handler.postResult(Collections.singletonMap("rows", 1));
        assertEquals(1, replies.size()); // the result waits for the main looper
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("sqlite_error|no such table: t|ctx", Collections.singletonMap("rows", 1)), replies);
    }

    @Test
    public void openHelperFactoryOpensTheConfiguredDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        sqlite.OpenHelper helper = new VideoEditorPlugin(6).createOpenHelper(new sqlite.Configuration(context, "t.db", new database.OpenCallback(1) {
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE t (name TEXT)");
            }

            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        }, true, false));
        // Opening for writing runs onCreate, which creates table t, so the insert succeeds; the
        // path check expects the file under getNoBackupFilesDir.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO t (name) VALUES (?)", new Object[] {"a"});
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "t"));
        assertEquals(new File(context.getNoBackupFilesDir(), "t.db").getPath(), db.getPath());
        helper.close();
    }
}

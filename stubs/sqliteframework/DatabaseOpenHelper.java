// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (outside library, not served here): it
// opens the database through the framework's SQLiteOpenHelper and passes its callbacks on.
package sqliteframework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import database.OpenCallback;
import sqlite.OpenHelper;

public class DatabaseOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean noBackupDirectory;
    public final boolean allowDataLoss;
    private SQLiteOpenHelper delegate;

    public DatabaseOpenHelper(Context context, String name, OpenCallback callback, boolean noBackupDirectory, boolean allowDataLoss) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
        this.allowDataLoss = allowDataLoss;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        if (delegate == null) {
            // A named database asked for in the no-backup directory lives there; null is in memory.
            String path = name != null && noBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name;
            // allowDataLoss is kept but unused here, and onConfigure and onDowngrade are not
            // passed on; FrameworkSQLiteOpenHelper forwards both and, when data loss is allowed,
            // deletes a database that fails to open and opens it again.
            delegate = new SQLiteOpenHelper(context, path, null, callback.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(db, oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    callback.onOpen(db);
                }
            };
        }
        return delegate.getWritableDatabase();
    }

    @Override
    public synchronized void close() {
        if (delegate != null) {
            delegate.close();
        }
    }
}

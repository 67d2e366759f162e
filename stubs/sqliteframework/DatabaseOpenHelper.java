// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (outside library, not served here); it keeps its configuration.
package sqliteframework;

import android.content.Context;

import database.OpenCallback;
import sqlite.OpenHelper;

public class DatabaseOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean noBackupDirectory;
    public final boolean allowDataLoss;

    public DatabaseOpenHelper(Context context, String name, OpenCallback callback, boolean noBackupDirectory, boolean allowDataLoss) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
        this.allowDataLoss = allowDataLoss;
    }
}

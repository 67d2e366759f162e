// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration (outside library, not served here).
package sqlite;

import android.content.Context;

import database.OpenCallback;

public class Configuration {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean noBackupDirectory;
    public final boolean allowDataLoss;

    public Configuration(Context context, String name, OpenCallback callback, boolean noBackupDirectory, boolean allowDataLoss) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
        this.allowDataLoss = allowDataLoss;
    }
}

// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (outside library, not served here).
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public interface OpenHelper {
    SQLiteDatabase getWritableDatabase();

    void close();
}

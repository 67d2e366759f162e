// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback (outside library, not served here).
package database;

public abstract class OpenCallback {
}

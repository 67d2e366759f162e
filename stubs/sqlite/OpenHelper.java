// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (outside library, not served here).
package sqlite;

public interface OpenHelper {
}

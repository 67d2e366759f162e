// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory (outside library, not served here).
package sqlite;

public interface CompressorFactory {
    OpenHelper createOpenHelper(Configuration configuration);
}

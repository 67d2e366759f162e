package manager;

/**
 * The SQLite reply side: a result to send back, or a SQLite error with its context.
 */
public interface ResultCallback {
    void success(Object result);

    /**
     * The error arrives as text, and context is untyped so any caller state fits.
     */
    void reportSqliteError(Object context, String sqlError);
}

// Stand-in for outside-library error reporting (pigeon missing-instance errors, ads task failures): logs them.
package errors;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(String code, String message, String details) {
        Log.e("ErrorReporter", code + ": " + message + (details == null || details.isEmpty() ? "" : " (" + details + ")"));
    }

    public static void reportError(Object tag, Throwable error) {
        Log.e(String.valueOf(tag), "Task failed", error);
    }
}

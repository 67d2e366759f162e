// Stand-in for outside-library error reporting (pigeon missing-instance errors, logged; coroutine worker task failures).
package errors;

import android.util.Log;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(String code, String message, String details) {
        Log.e("ErrorReporter", code + ": " + message + (details == null || details.isEmpty() ? "" : " (" + details + ")"));
    }

    // A coroutine worker's failed task, reported as kotlinx.coroutines does under the given context.
    public static void reportError(Object tag, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) tag, error);
    }
}

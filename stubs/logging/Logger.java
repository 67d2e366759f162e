// Stand-in for the CameraX Logger (static calls) and the WorkManager Logger (Logger.get()) under
// one name (outside libraries, not served here); both write to android.util.Log.
package logging;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}

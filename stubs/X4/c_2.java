// Stand-in for the Transcoder library's executor holder under its obfuscated name (outside library, not served here).
package X4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * a runs the transcodes on daemon threads.
 */
public final class c_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TranscoderThread");
        thread.setDaemon(true);
        return thread;
    });

    private c_2() {
    }
}

// Stand-in for the flutter_downloader plugin's DownloadWorker (a WorkManager worker; the plugin is
// not served here): its background isolate state and the handler of its background channel.
package vn.hunghd.flutterdownloader;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import app.imageloader.DispatchTask;
import channel.MethodCall;
import channel.MethodCallHandler;
import channels.MethodBridge;
import engine.BackgroundEngine;
import reply.MethodResult;

public class DownloadWorker implements MethodCallHandler {
    /** Whether the background isolate has started; also the lock for creating its engine. */
    public static final AtomicBoolean B0 = new AtomicBoolean(false);
    /** The background engine, shared by all workers. */
    public static BackgroundEngine D0;

    /** The background channel. */
    public MethodBridge k0;
    private final Context context;

    public DownloadWorker(Context context) {
        this.context = context;
        // As the plugin's worker does: start the background isolate on the main thread (the
        // default case of DispatchTask).
        new Handler(context.getMainLooper()).post(new DispatchTask(this, context, 29));
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    /** Logs a message. */
    public void n(String message) {
        Log.d("DownloadWorker", message);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if ("didInitializeDispatcher".equals(call.method)) {
            synchronized (B0) {
                // Unlike the plugin, no queued updates are sent on the background channel first.
                B0.set(true);
                result.success(null);
            }
        } else {
            result.notImplemented();
        }
    }
}

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import app.download.progress.ShadowDownloads;
import engine.BackgroundEngine;
import io.flutter.view.FlutterCallbackInformation;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;
import vn.hunghd.flutterdownloader.DownloadWorker;

/**
 * Plays, for a calls-file line with "device", what the device and WorkManager do, and prints it:
 * - {"device": "download", "url": U, "status": "pending|running|paused|successful|failed",
 *   "bytes": N, "total": N, "reason": N, "file": PATH}: the DownloadManager enqueues U on its first
 *   line (printing the id it gets; PATH is where it goes) and moves it to the status otherwise,
 *   first letting the app read the state it was in, then waiting until the app has read the new one.
 * - {"device": "worker", "callbackHandle": H, "callback": NAME, "library": PATH}: in a fresh app
 *   process where the Dart side saved callback NAME of PATH under handle H (nothing without H),
 *   WorkManager starts a DownloadWorker; prints what the background engine was asked to run, the
 *   channel the worker bound and the worker's log.
 * - {"device": "vibrator", "amplitudeControl": true}: what the vibrator supports (optional); prints
 *   what it played.
 * Needs ShadowDownloads as the DownloadManager's shadow.
 */
final class Devices {
    /**
     * How long to wait for the app to read a download's state before printing that it did not.
     */
    static final long LIMIT_MS = 10_000;
    /**
     * Parallel to STATUSES: STATUS_NAMES[i] names STATUSES[i], so both must keep the same order.
     */
    static final String[] STATUS_NAMES = {"pending", "running", "paused", "successful", "failed"};
    static final int[] STATUSES = {DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING,
            DownloadManager.STATUS_PAUSED, DownloadManager.STATUS_SUCCESSFUL, DownloadManager.STATUS_FAILED};
    /**
     * Maps a URL to its download id across lines, so later lines for the same URL move that
     * download instead of enqueueing it again.
     */
    static final Map<String, Long> downloads = new HashMap<>();
    /**
     * Maps a download id to the query count at its last change; awaitStatusRead waits for the app
     * to query past that mark.
     */
    static final Map<Long, Integer> changedAt = new HashMap<>();

    static void apply(Context context, JSONObject line) throws Exception {
        switch (line.getString("device")) {
            case "download":
                download(context, line);
                break;
            case "worker":
                worker(context, line);
                break;
            case "vibrator":
                vibrator(context, line);
                break;
            default:
                // An unknown device name ends the run.
                throw new IllegalArgumentException("no such device: " + line);
        }
    }

    static void download(Context context, JSONObject line) throws Exception {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        String url = line.getString("url");
        String status = line.getString("status");
        // The first line for a URL enqueues it; later lines first wait until the app has read the
        // previous state, then overwrite it. A timeout is printed and the line still applies.
        Long id = downloads.get(url);
        if (id == null) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // "file" is required on a URL's first line; getString throws JSONException without it.
            request.setDestinationUri(Uri.fromFile(new File(line.getString("file"))));
            id = manager.enqueue(request);
            downloads.put(url, id);
        } else if (!ShadowDownloads.awaitStatusRead(id, changedAt.get(id), LIMIT_MS)) {
            Host.print("download " + id + ": the app did not read its state");
        }
        DownloadManager.Request request = ((ShadowDownloadManager) Shadow.extract(manager)).getRequest(id);
        ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(request);
        // An unknown status name gives indexOf -1, which throws ArrayIndexOutOfBoundsException.
        shadow.setStatus(STATUSES[Arrays.asList(STATUS_NAMES).indexOf(status)]);
        // Without "total" the size is -1 (unknown); without "bytes" nothing has arrived yet.
        shadow.setTotalSize(line.optLong("total", -1));
        shadow.setBytesSoFar(line.optLong("bytes", 0));
        if (line.has("reason")) {
            ShadowDownloads.setReason(id, line.getInt("reason"));
        }
        // The app's query count at this change. The wait below runs only if the app has queried
        // this download before (mark > 0), since an app that never polls would never read it.
        int mark = ShadowDownloads.queries(id);
        changedAt.put(id, mark);
        // Progress is printed only when the line gives a total.
        Host.print("download " + id + " " + url + " " + status
                + (line.has("total") ? " " + shadow.getBytesSoFar() + "/" + shadow.getTotalSize() : "")
                + (line.has("reason") ? " reason " + line.getInt("reason") : ""));
        if (mark > 0 && !ShadowDownloads.awaitStatusRead(id, mark, LIMIT_MS)) {
            Host.print("download " + id + ": the app did not read its state");
        }
    }

    static void worker(Context context, JSONObject line) throws Exception {
        // A fresh process: no background engine yet, and only what the Dart side saved.
        DownloadWorker.D0 = null;
        SharedPreferences preferences = context.getSharedPreferences("vn.hunghd.downloader.pref", 0);
        // commit writes synchronously, so the worker built below sees only what this line saved.
        preferences.edit().clear().commit();
        if (line.has("callbackHandle")) {
            long handle = line.getLong("callbackHandle");
            // Without callbackHandle nothing is registered or saved, and the worker finds no
            // dispatcher handle.
            FlutterCallbackInformation.register(handle, new FlutterCallbackInformation(
                    line.optString("callback", "callbackDispatcher"), "", line.optString("library", "")));
            preferences.edit().putLong("callback_dispatcher_handle_key", handle).commit();
        }
        // The log count before the worker starts, so only this worker's entries are printed below.
        int logged = ShadowLog.getLogsForTag("DownloadWorker").size();
        DownloadWorker worker = new DownloadWorker(context);
        // Runs what the worker posted to the main looper before D0 and k0 are read.
        shadowOf(Looper.getMainLooper()).idle();
        BackgroundEngine engine = DownloadWorker.D0;
        Host.print("worker engine " + (engine == null ? "none" : "asked to run " + (engine.dartRunner.callback == null ? "nothing" : engine.dartRunner.callback)));
        Host.print("worker channel " + (worker.k0 == null ? "none" : worker.k0.name));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DownloadWorker");
        for (ShadowLog.LogItem item : logs.subList(logged, logs.size())) {
            Host.print("worker log " + item.msg);
        }
    }

    static void vibrator(Context context, JSONObject line) {
        ShadowVibrator vibrator = shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
        // The amplitude support is set only when the line gives it; otherwise the shadow keeps its
        // current value.
        if (line.has("amplitudeControl")) {
            vibrator.setHasAmplitudeControl(line.optBoolean("amplitudeControl"));
        }
        // ShadowVibrator keeps the played segments in a static field, read here by reflection.
        List<?> segments = ReflectionHelpers.getStaticField(ShadowVibrator.class, "vibrationEffectSegments");
        Host.print("vibrator " + (vibrator.isVibrating() ? "vibrating" : "still")
                + (vibrator.isCancelled() ? " cancelled" : "")
                + " ms=" + vibrator.getMilliseconds() + " pattern=" + Arrays.toString(vibrator.getPattern())
                + " repeat=" + vibrator.getRepeat() + " segments=" + segments);
    }
}

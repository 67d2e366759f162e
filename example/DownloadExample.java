import android.content.Context;
import app.download.progress.ShadowDownloads;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Download progress, the background download isolate and vibration, end to end: the Host's run
 * over a calls file (example/download-calls.jsonl unless -Dcalls=FILE), whose "device" lines
 * Devices plays (the DownloadManager, WorkManager starting a worker, the vibrator).
 * Run: mvn -q test -Dtest=DownloadExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowDownloads.class)
public class DownloadExample {
    @Test
    public void run() throws Exception {
        Host host = new Host();
        Context context = RuntimeEnvironment.getApplication();
        host.attachPlugins(context);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/download-calls.jsonl")))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            JSONObject call = new JSONObject(line);
            if (call.has("device")) {
                Devices.apply(context, call);
                continue;
            }
            host.send(call.getString("channel"), call.getString("method"), Host.fromJson(call.opt("args")));
            if (!call.optBoolean("async")) {
                host.waitForReplies(Host.TIME_LIMIT_MS);
            }
        }
        host.waitForReplies(Host.TIME_LIMIT_MS);
    }
}

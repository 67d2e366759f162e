import android.content.Context;
import org.json.JSONObject;

/** Gives the device's media classes, under Robolectric, what a video input file of the calls file stands for. */
final class VideoFiles {
    static void describe(Context context, JSONObject line) throws Exception {}
}

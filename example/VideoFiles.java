import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Gives the device's media classes, under Robolectric, what a video input file of the calls file
 * stands for. A line {"file": PATH, "sizeKb": 256, "metadata": {"duration": "5000",
 * "video_width": "1920", "video_height": "1080", "video_rotation": "0", "title": "..."},
 * "frames": [{"positionMs": 0, "width": 160, "height": 90, "color": "#3366cc"}]} (all but file
 * optional) writes PATH when it is missing (sizeKb of stand-in bytes, which the stand-in exports
 * copy) and gives ShadowMediaMetadataRetriever, for that path, each metadata value under the
 * MediaMetadataRetriever.METADATA_KEY_ constant its name stands for, and each frame as a bitmap of
 * one colour at that position.
 */
final class VideoFiles {
    static void describe(Context context, JSONObject line) throws Exception {
        String path = line.getString("file");
        File file = new File(path);
        if (!file.exists()) {
            byte[] bytes = new byte[line.optInt("sizeKb", 256) * 1024];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) i;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
        }
        JSONObject metadata = line.optJSONObject("metadata");
        if (metadata != null) {
            for (Iterator<String> names = metadata.keys(); names.hasNext(); ) {
                String name = names.next();
                int key = MediaMetadataRetriever.class.getField("METADATA_KEY_" + name.toUpperCase()).getInt(null);
                ShadowMediaMetadataRetriever.addMetadata(path, key, metadata.getString(name));
            }
        }
        JSONArray frames = line.optJSONArray("frames");
        for (int i = 0; frames != null && i < frames.length(); i++) {
            JSONObject frame = frames.getJSONObject(i);
            Bitmap bitmap = Bitmap.createBitmap(frame.getInt("width"), frame.getInt("height"), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.parseColor(frame.optString("color", "#808080")));
            ShadowMediaMetadataRetriever.addFrame(path, frame.getLong("positionMs") * 1000, bitmap);
        }
    }
}

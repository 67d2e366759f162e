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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Gives the device's media classes, under Robolectric, what a video input file of the calls file
 * stands for. A line {"file": PATH, "sizeKb": 256, "metadata": {"duration": "5000",
 * "video_width": "1920", "video_height": "1080", "video_rotation": "0", "title": "..."},
 * "frames": [{"positionMs": 0, "width": 160, "height": 90, "color": "#3366cc"}]} (all but file
 * optional) writes PATH when it is missing (sizeKb of stand-in bytes, which the stand-in exports
 * copy) and gives ShadowMediaMetadataRetriever, for that path, each metadata value under the
 * MediaMetadataRetriever.METADATA_KEY_ constant its name stands for, and each frame as a bitmap of
 * one colour at that position. A scaled request for a frame (getScaledFrameAtTime) answers, as the
 * device does, with that frame scaled to fit the asked bounds, its aspect kept (ScaledFrames, a
 * shadow in the Host's config).
 */
final class VideoFiles {
    /**
     * An existing file is left as it is; only its metadata and frames are registered.
     */
    static void describe(Context context, JSONObject line) throws Exception {
        String path = line.getString("file");
        File file = new File(path);
        if (!file.exists()) {
            // The default of 256 gives 262144 bytes; sizeKb 0 writes an empty file.
            byte[] bytes = new byte[line.optInt("sizeKb", 256) * 1024];
            for (int i = 0; i < bytes.length; i++) {
                // The cast keeps the low 8 bits, so the pattern repeats every 256 bytes.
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
                // "video_width" becomes METADATA_KEY_VIDEO_WIDTH. A name with no such constant
                // throws NoSuchFieldException and stops the whole line.
                int key = MediaMetadataRetriever.class.getField("METADATA_KEY_" + name.toUpperCase()).getInt(null);
                ShadowMediaMetadataRetriever.addMetadata(path, key, metadata.getString(name));
            }
        }
        JSONArray frames = line.optJSONArray("frames");
        // frames is optional; a missing array skips the loop.
        for (int i = 0; frames != null && i < frames.length(); i++) {
            JSONObject frame = frames.getJSONObject(i);
            Bitmap bitmap = Bitmap.createBitmap(frame.getInt("width"), frame.getInt("height"), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.parseColor(frame.optString("color", "#808080")));
            // Milliseconds to microseconds, the unit getFrameAtTime takes: 1500 becomes 1_500_000.
            ShadowMediaMetadataRetriever.addFrame(path, frame.getLong("positionMs") * 1000, bitmap);
        }
    }

    @Implements(MediaMetadataRetriever.class)
    public static final class ScaledFrames extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected Bitmap getScaledFrameAtTime(long timeUs, int option, int dstWidth, int dstHeight) {
            Bitmap frame = getFrameAtTime(timeUs, option);
            // Nothing registered for that time gives null, not a blank bitmap.
            if (frame == null) {
                return null;
            }
            // The smaller ratio keeps the aspect: 160x90 into 80x80 gives min(0.5, 0.89) = 0.5, so
            // 80x45.
            float scale = Math.min((float) dstWidth / frame.getWidth(), (float) dstHeight / frame.getHeight());
            // At least 1 pixel per side, since createScaledBitmap throws on a zero size.
            return Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)),
                    Math.max(1, Math.round(frame.getHeight() * scale)), false);
        }
    }
}

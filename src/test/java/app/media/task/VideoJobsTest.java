/*
 * Exercises the video editor plugin through its method channel, from the encoded call to the
 * decoded reply. Robolectric's ShadowMediaMetadataRetriever supplies sizes, rotation and frames
 * for the two input files written in setUp. call returns the reply it gets back. send instead
 * registers a reply callback, and runUntil then pumps the main looper in real time until that
 * reply or another condition appears. Replies are checked either as output paths with a file-name
 * prefix or as error envelopes with a code and a message prefix, and progress events are read from
 * the messenger's sent list.
 */
package app.media.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import app.TestMessenger;
import app.messaging.MethodCall;
import app.messaging.MethodCodec;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** Each job of the video editor channel, from the call to its reply, and the errors it gives. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    /**
     * The method channel name. The progress stream uses it with /progress appended, and
     * compressVideo writes into an external files directory of the same name.
     */
    private static final String CHANNEL = "easy_video_editor";
    /**
     * A sentinel kept in reply holders until a reply arrives, so a null reply, such as the one a
     * cancelled trim gives, can be told apart from no reply yet.
     */
    private static final Object PENDING = new Object();
    private final TestMessenger messenger = new TestMessenger();
    private final Context context = RuntimeEnvironment.getApplication();
    private String first;
    private String second;

    @Before
    public void setUp() throws Exception {
        // Attaching to the engine registers the channel handlers on the test messenger, where send
        // looks them up by CHANNEL.
        new VideoPlugin().onAttachedToEngine(context, messenger);
        // Two inputs: a 1920x1080 video with rotation 0 and a 1280x720 video with rotation 90,
        // each with its own frame colour.
        first = video("first.mp4", "1920", "1080", "0", 0xff3366cc);
        second = video("second.mp4", "1280", "720", "90", 0xffcc6633);
    }

    /** A stand-in input file: 64 KB, its size and rotation, and one frame at 1 s. */
    private String video(String name, String width, String height, String rotation, int color) throws Exception {
        File file = new File(context.getFilesDir(), name);
        // 64 KiB of zeros; the merge and metadata tests depend on this size.
        Files.write(file.toPath(), new byte[64 * 1024]);
        String path = file.getPath();
        // Metadata is registered by path, the same string later passed as videoPath; the duration
        // is 5000 ms.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, width);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, height);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, rotation);
        Bitmap frame = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        frame.eraseColor(color);
        // The 4x2 frame is keyed at 1,000,000 µs, the time that a positionMs of 1000 asks for.
        ShadowMediaMetadataRetriever.addFrame(path, 1_000_000L, frame);
        return path;
    }

    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> args = new HashMap<>();
        // Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < pairs.length; i += 2) {
            args.put((String) pairs[i], pairs[i + 1]);
        }
        return args;
    }

    private Object call(String method, Object... pairs) throws Exception {
        // Sends the method with its arguments on CHANNEL and returns whatever reply the messenger
        // gives back.
        return messenger.call(CHANNEL, method, args(pairs));
    }

    /** Sends a call without waiting; the reply lands in the returned holder. */
    private AtomicReference<Object> send(String method, Object... pairs) {
        // The holder starts as PENDING; the callback replaces it with the decoded result or the
        // error envelope.
        AtomicReference<Object> reply = new AtomicReference<>(PENDING);
        messenger.handlers.get(CHANNEL).onMethodCall(MethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, args(pairs))),
                envelope -> reply.set(TestMessenger.decodeOrError(envelope)));
        return reply;
    }

    /** Runs the main looper in real time (delayed messages come due) until the condition holds. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 1000 rounds of 10 ms of looper time plus 10 ms of real sleep, so about ten
        // seconds at least, before the final assertion fails the test.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void assertOutput(Object reply, String prefix) {
        // The failure message is the reply itself, so an unexpected error envelope shows its
        // content.
        assertTrue(String.valueOf(reply), reply instanceof String && new File((String) reply).getName().startsWith(prefix)
                && new File((String) reply).isFile());
    }

    private static void assertError(Object reply, String code, String message) {
        MethodCodec.ErrorEnvelope error = (MethodCodec.ErrorEnvelope) reply;
        assertEquals(code, error.code);
        // Only the start of the message is compared, so any detail appended after it does not
        // matter.
        assertTrue(error.getMessage(), error.getMessage().startsWith(message));
    }

    @Test
    public void trimRepliesTheTrimmedFile() throws Exception {
        // Trims 1000 to 3000 ms out of the 5000 ms input.
        assertOutput(call("trimVideo", "videoPath", first, "startTimeMs", 1000, "endTimeMs", 3000), "trimmed_video_");
    }

    @Test
    public void mergeWritesBothInputsIntoOneFile() throws Exception {
        Object reply = call("mergeVideos", "videoPaths", Arrays.asList(first, second));
        assertOutput(reply, "merged_video_");
        // 2 × 64 × 1024 = 131072 bytes, the sizes of the two inputs added together.
        assertEquals(2 * 64 * 1024, new File((String) reply).length());
    }

    @Test
    public void extractAudioRepliesAnAacFile() throws Exception {
        Object reply = call("extractAudio", "videoPath", first);
        assertOutput(reply, "extracted_audio_");
        assertTrue(((String) reply).endsWith(".aac"));
    }

    @Test
    public void adjustSpeedRepliesTheNewFile() throws Exception {
        // The speed goes over the channel as the Integer 2, not as a double.
        assertOutput(call("adjustVideoSpeed", "videoPath", first, "speed", 2), "speed_adjusted_video_");
    }

    @Test
    public void removeAudioRepliesTheMutedFile() throws Exception {
        assertOutput(call("removeAudio", "videoPath", first), "muted_video_");
    }

    @Test
    public void cropRepliesTheCroppedFile() throws Exception {
        assertOutput(call("cropVideo", "videoPath", first, "aspectRatio", "1:1"), "cropped_video_");
    }

    @Test
    public void rotateRepliesTheRotatedFile() throws Exception {
        // This uses the second input, whose metadata already gives a rotation of 90.
        assertOutput(call("rotateVideo", "videoPath", second, "rotationDegrees", 90), "rotated_video_");
    }

    @Test
    public void thumbnailIsAJpegOfTheFrame() throws Exception {
        // A frame is registered at 1 s, and the thumbnail reply must name a .jpg output.
        Object reply = call("generateThumbnail", "videoPath", first, "positionMs", 1000, "width", 8, "quality", 70, "exactFrame", true);
        assertOutput(reply, "thumbnail_");
        assertTrue(((String) reply).endsWith(".jpg"));
    }

    @Test
    public void compressWritesIntoTheAppsVideoDirectory() throws Exception {
        Object reply = call("compressVideo", "videoPath", first, "targetHeight", 480);
        assertOutput(reply, "VID_");
        // Unlike the other jobs, this one writes into the app's external files directory named
        // after the channel.
        assertEquals(context.getExternalFilesDir("easy_video_editor"), new File((String) reply).getParentFile());
    }

    @Test
    public void flipRepliesTheFlippedFile() throws Exception {
        assertOutput(call("flipVideo", "videoPath", second, "flipDirection", "horizontal"), "flip_video_");
    }

    @Test
    public void metadataIsTheRetrieversValues() throws Exception {
        Map<?, ?> metadata = (Map<?, ?>) call("getVideoMetadata", "videoPath", second);
        // Duration and fileSize come back as longs, and width, height and rotation as ints; title
        // was never registered, so it is null.
        assertEquals(5000L, metadata.get("duration"));
        assertEquals(1280, metadata.get("width"));
        assertEquals(720, metadata.get("height"));
        assertEquals(90, metadata.get("rotation"));
        assertEquals(64 * 1024L, metadata.get("fileSize"));
        assertNull(metadata.get("title"));
    }

    @Test
    public void frameIsRgbaBytes() throws Exception {
        Map<?, ?> frame = (Map<?, ?>) call("getFrame", "videoPath", first, "positionMs", 1000);
        assertEquals(4, frame.get("width"));
        assertEquals(2, frame.get("height"));
        assertEquals(1000L, frame.get("positionMs"));
        byte[] bytes = (byte[]) frame.get("bytes");
        // 4 × 2 pixels × 4 bytes = 32 bytes.
        assertEquals(4 * 2 * 4, bytes.length);
        // The first pixel of 0xff3366cc is expected in R, G, B, A order: 0x33, 0x66, 0xcc, 0xff.
        assertArrayEquals(new byte[] {0x33, 0x66, (byte) 0xcc, (byte) 0xff}, Arrays.copyOf(bytes, 4));
        // Only a height: the retriever scales to that value as the width bound (2x1 here), and
        // the width then follows the aspect.
        ShadowMediaMetadataRetriever.addScaledFrame(DataSource.toDataSource(first), 1_000_000L, 2, Integer.MAX_VALUE,
                Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888));
        Map<?, ?> scaled = (Map<?, ?>) call("getFrame", "videoPath", first, "positionMs", 1000, "height", 2);
        assertEquals(4, scaled.get("width"));
        assertEquals(2, scaled.get("height"));
    }

    @Test
    public void cancelStopsARunningTrimWhichRepliesNull() throws Exception {
        // Uses send rather than call so that the trim keeps running while the test waits and then
        // cancels it.
        AtomicReference<Object> trim = send("trimVideo", "videoPath", first, "startTimeMs", 0, "endTimeMs", 4000);
        File[] output = new File[1];
        // The export has started once its output file is there.
        runUntil(() -> {
            // Looks in the cache directory for a trim output and keeps the first one found, so its
            // deletion can be checked after cancelling.
            File[] files = context.getCacheDir().listFiles((dir, name) -> name.startsWith("trimmed_video_"));
            output[0] = files != null && files.length > 0 ? files[0] : null;
            return output[0] != null;
        });
        // Cancelling while the trim runs returns true; the trim then replies null and its partial
        // output is deleted. A second cancel, with nothing running, returns false.
        assertEquals(true, call("cancelOperation"));
        runUntil(() -> trim.get() != PENDING);
        assertNull(trim.get());
        assertFalse(output[0].exists());
        assertEquals(false, call("cancelOperation"));
    }

    @Test
    public void progressRisesToOneDuringAnExport() throws Exception {
        // Subscribing to the progress stream first makes each progress event land in
        // messenger.sent.
        messenger.call(CHANNEL + "/progress", "listen", null);
        AtomicReference<Object> reply = send("removeAudio", "videoPath", first);
        runUntil(() -> reply.get() != PENDING);
        List<Double> values = new ArrayList<>();
        for (Object event : messenger.sent) {
            values.add((Double) event);
        }
        // There must be more than two events, none lower than the one before, with the last
        // exactly 1.0.
        assertTrue(values.toString(), values.size() > 2);
        for (int i = 1; i < values.size(); i++) {
            assertTrue(values.toString(), values.get(i) >= values.get(i - 1));
        }
        assertEquals(1.0, values.get(values.size() - 1), 0.0);
    }

    @Test
    public void validatorsRejectBadArguments() throws Exception {
        // Each validator's error code and message prefix; the merge message names the index of the
        // missing file, here 1.
        assertError(call("trimVideo", "videoPath", first, "startTimeMs", 3000, "endTimeMs", 1000), "TRIM_ERROR", "End time must be greater than start time");
        assertError(call("mergeVideos", "videoPaths", Arrays.asList(first, first + ".missing")), "MERGE_ERROR", "Video file at index 1 does not exist");
        assertError(call("adjustVideoSpeed", "videoPath", first, "speed", 0), "ADJUST_SPEED_ERROR", "Speed multiplier must be positive");
        assertError(call("cropVideo", "videoPath", first, "aspectRatio", "abc"), "CROP_ERROR", "Aspect ratio must be in format 'width:height'");
        assertError(call("getFrame", "videoPath", first + ".missing", "positionMs", 0), "FRAME_ERROR", "Video file does not exist");
        assertError(call("getVideoMetadata", "videoPath", first + ".missing"), "METADATA_ERROR", "Video file does not exist");
    }

    @Test
    public void failuresAfterValidationReachTheCaller() throws Exception {
        // The files directory is passed as the video path, which is expected to fail only once
        // processing has started.
        File directory = context.getFilesDir();
        // The Media3 export fails through its listener, the transcoder's through SwitchTask case 6.
        assertError(call("trimVideo", "videoPath", directory.getPath(), "startTimeMs", 0, "endTimeMs", 1000), "TRIM_ERROR", "Failed to trim video: ");
        assertError(call("compressVideo", "videoPath", directory.getPath()), "COMPRESS_ERROR", "Failed to compress video: ");
        // The failed output (named after the input's hash) is removed.
        String failed = "_" + directory.getPath().hashCode() + ".mp4";
        assertEquals(0, context.getExternalFilesDir("easy_video_editor").list((dir, name) -> name.endsWith(failed)).length);
        // Without a size the crop cannot be worked out.
        File unknown = new File(directory, "unknown.mp4");
        // No metadata is registered for this path, so the retriever has no width or height to
        // report.
        Files.write(unknown.toPath(), new byte[16]);
        assertError(call("cropVideo", "videoPath", unknown.getPath(), "aspectRatio", "16:9"), "CROP_ERROR", "Could not read video dimensions");
    }
}

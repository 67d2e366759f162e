/*
 * Runs seven jobs against the media, GL and WebRTC classes on inputs built in the test itself and
 * prints what each returns or reports. run calls the jobs in a fixed order: image loading, export
 * completion and errors, image extractors, DRM data, flag sets and formats, AAC mapping with a
 * byte reader, the mixed event job, and the GL helpers. The image and export jobs write their
 * inputs to the context's cache directory. Callbacks posted to the main looper run only when it is
 * idled by hand through the Robolectric shadow; awaitListener does this in a polling loop.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.os.Looper;
import android.os.Parcel;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

import T0.ByteArrayInput;
import T0.q_2;
import X0.a_2;
import analytics.AnalyticsCollector;
import app.audio.BufferConfig;
import app.camera.media.DispatchingHelper;
import app.effects.FrameConsumer;
import app.effects.FrameExecutor;
import app.egl.EglContextHolder;
import app.egl.EglDisplayHolder;
import app.gfx.EglConfig;
import app.imageloader.*;
import app.media.LocalConfiguration;
import app.media.MediaItem;
import app.media3.DrmInitData;
import app.media3.FormatBuilder;
import app.media3.SchemeData;
import app.media3.TrackSet;
import app.media3.TrackSetBuilder;
import app.video.TextureInfo;
import com.google.common.collect.ImmutableList;
import common.FrameTiming;
import decoding.ExecutorBitmapLoader;
import format.BitmapTarget;
import frames.FrameChain;
import frames.FrameEvent;
import frames.FrameProcessor;
import frames.FrameSource;
import media.MediaEntry;
import media.MediaEntryBuilder;
import media.MediaTimeline;
import media.PeriodInfo;
import media.ProcessingException;
import media.ProcessorListener;
import mediautil.Dimensions;
import player.InfoUpdate;
import player.PlaybackState;
import player.PlayerCore;
import player.PlayerHolder;
import player.PlayerImpl;
import player.PlaylistTimeline;
import player.SourceHolder;
import source.MediaId;
import source.PeriodId;
import tasks.PendingCall;

/** Runs the Media3, GL and WebRTC pieces on input made here and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class Media3Example {
    /**
     * Robolectric's application, used for the cache directory, the transformer builder, the bitmap
     * loader and the GL and compositor helpers.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void run() throws Exception {
        imageAsVideoTrack();
        exportCompletionAndErrors();
        imageExtractors();
        drmInitData();
        flagSetsAndFormats();
        aacEncodingsAndReader();
        silenceAndEvents();
        glPieces();
    }

    private static void print(String line) {
        System.out.println(line);
    }

    // Job 1: BitmapLoader (ImageAssetLoader) over a PNG made from a bitmap.
    private void imageAsVideoTrack() throws Exception {
        // The 64x48 bitmap is written as a PNG into the cache directory. try-with-resources closes
        // the stream before the loader opens the file.
        File image = new File(context.getCacheDir(), "image.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaItem item = new MediaItem("image", null, localFile(image), null, null, null);
        CountDownLatch ended = new CountDownLatch(1);
        // A one-element array so the anonymous decoder can change it. It counts queueBitmap calls
        // across retries, so only the first call gets the not-ready result.
        int[] attempts = {0};
        LoadListener listener = new LoadListener() {
            public void onDurationUs(long durationUs) { print("job1 duration: " + durationUs + " us"); }
            public void onTrackCount(int count) { print("job1 track count: " + count); }
            public boolean onStatus(int types, BitmapTarget format) {
                print("job1 track: " + format.mimeType + " " + format.width + "x" + format.height + " (output types " + types + ")");
                return true;
            }
            public BitmapDecoder createDecoder(BitmapTarget format) {
                return new BitmapDecoder() {
                    public int queueBitmap(Bitmap bitmap, FrameTiming timing) {
                        // Not ready the first time: the loader retries through DeliverBitmapTask.
                        int result = ++attempts[0] == 1 ? 2 : 1;
                        print("job1 queued frame " + bitmap.getWidth() + "x" + bitmap.getHeight() + " for " + timing.durationUs
                                + " us at " + timing.frameRate + " fps -> " + (result == 2 ? "not ready (retry)" : "taken"));
                        return result;
                    }
                    // Both signalEndOfInput and onError count the latch down, so the job stops
                    // waiting on either outcome.
                    public void signalEndOfInput() { print("job1 end of input"); ended.countDown(); }
                };
            }
            public void onError(LoadException e) { print("job1 error " + e.errorCode + ": " + e.getCause()); ended.countDown(); }
        };
        BitmapLoader loader = new BitmapLoader(new LoaderSettings(item, false, false, 2_000_000L, 30, Effects.EMPTY), listener,
                new ExecutorBitmapLoader(context), false);
        // The holder receives the percentage through its value field each time getProgress is
        // called. The int it returns is printed as the state.
        TextureHolder progress = new TextureHolder(1, false);
        // Progress is read once before start and again after the wait, so the output shows the
        // state both before and after loading.
        print("job1 progress state before start: " + loader.getProgress(progress));
        loader.start();
        // await's boolean result is ignored, so a ten-second timeout still goes on to print
        // progress and release the loader.
        ended.await(10, TimeUnit.SECONDS);
        int state = loader.getProgress(progress);
        print("job1 progress: state " + state + ", " + progress.value + "%");
        loader.release();
    }

    // Job 2: the Transformer's completion (DispatchTask 1) and error (CallbackDispatchTask 1) steps.
    private void exportCompletionAndErrors() throws Exception {
        File input = new File(context.getCacheDir(), "input.mp4");
        // The input file holds only four bytes. The listener line shows what the export makes of
        // such a file.
        java.nio.file.Files.write(input.toPath(), new byte[]{0, 0, 0, 1});
        String output = new File(context.getCacheDir(), "output.mp4").getPath();
        // One-element array that the export listener writes and awaitListener polls. A non-null
        // value ends the wait.
        String[] heard = {null};
        TransformerBuilder builder = new TransformerBuilder(context);
        builder.listeners.add(new ExportListener() {
            public void onCompleted(Composition composition) { heard[0] = "onCompleted"; }
            public void onError(Composition composition, Exception e) {
                // The cause's simple class name is used when there is one, otherwise the
                // exception's own message.
                heard[0] = "onError " + ((LoadException) e).errorCode + " (" + (e.getCause() != null ? e.getCause().getClass().getSimpleName() : e.getMessage()) + ")";
            }
        });
        MediaTransformer transformer = (MediaTransformer) builder.build();
        MediaItem item = new MediaItem("input", null, localFile(input), null, null, null);

        transformer.startTransformation(new EditedMediaItem(item, false, false, -9223372036854775807L, -2147483647, Effects.EMPTY), output);
        awaitListener(transformer, heard, "job2 export");
        // missing.mp4 is never created, so the listener line shows what the export does without
        // its input file.
        File missing = new File(context.getCacheDir(), "missing.mp4");
        transformer.startTransformation(new EditedMediaItem(new MediaItem("missing", null, localFile(missing), null, null, null),
                false, false, -9223372036854775807L, -2147483647, Effects.EMPTY), output);
        awaitListener(transformer, heard, "job2 export of a missing file");

        // For each state from 1 to 6, a composition is started and then the transformer's state
        // and session are overwritten directly, with the session's state set to 1 each time. Each
        // pass therefore shows what the transformer does next from that forced state.
        for (int state = 1; state <= 6; state++) {
            transformer.startComposition(composition(input), output);
            transformer.state = state;
            transformer.session = new ExportSession();
            transformer.session.state = 1;
            awaitListener(transformer, heard, "job2 pass ending in state " + state);
        }
        // A pass that ends in error 7003 (muxer append) while remuxing media start: the engine's
        // own pass is stopped and the error is handed to CallbackDispatchTask case 1 here.
        transformer.startComposition(composition(input), output);
        transformer.close();
        transformer.state = 5;
        // run is called directly on this thread, so whatever the task does synchronously is
        // already reflected in the state and optimization result printed next.
        new CallbackDispatchTask(1, new SessionResultHandler(new ControllerLink(transformer), new DispatchingHelper(0, "aac", "avc", null)),
                new ImmutableList.Builder(), new LoadException("Muxer append failed", null, 7003)).run();
        print("job2 error 7003 in state 5: state " + transformer.state + ", optimization result "
                + transformer.resultBuilder.optimizationResult + ", restarted");
        awaitListener(transformer, heard, "job2 restarted export");
        // The same error task runs again after the restarted export has finished. This time the
        // print reads the listener text and the audio encoder name instead of the optimization
        // result.
        new CallbackDispatchTask(1, new SessionResultHandler(new ControllerLink(transformer), new DispatchingHelper(0, "aac", "avc", null)),
                new ImmutableList.Builder(), new LoadException("Muxer append failed", null, 7003)).run();
        print("job2 error 7003 in state 0: listener " + heard[0] + ", audio encoder " + transformer.resultBuilder.audioEncoderName);
    }

    /**
     * Wraps a file's URI, leaving the other configuration fields null or empty. Every media item
     * built in these jobs gets its local configuration here.
     */
    private static LocalConfiguration localFile(File file) {
        return new LocalConfiguration(Uri.fromFile(file), null, null, Collections.emptyList(), Collections.emptyList(), -9223372036854775807L);
    }

    /**
     * Builds a composition with one sequence, which holds one edited item over the given file and
     * no effects. The sequence list is copied into an ImmutableList.
     */
    private static MediaComposition composition(File input) {
        MediaEntryBuilder entry = new MediaEntryBuilder();
        entry.localConfiguration = localFile(input);
        EditedItem item = new EditedItem(entry.build(), false, false, -9223372036854775807L, -2147483647, new EffectSet(List.of(), List.of()));
        return new MediaComposition(ImmutableList.copyOf(List.of(new ItemSequence(0, List.of(item)))));
    }

    // Runs the main looper while passes run, printing each state the transformer goes through.
    private static void awaitListener(MediaTransformer transformer, String[] heard, String label) throws InterruptedException {
        // Clears heard first, so a value left from an earlier pass cannot end this wait early.
        heard[0] = null;
        StringBuilder states = new StringBuilder().append(transformer.state);
        // Polls every 5 ms for up to 20 seconds, idling the main looper each time so posted
        // callbacks run on this thread. The loop ends as soon as a listener writes heard; a
        // timeout shows up only as a null listener value in the printed line.
        for (long end = System.currentTimeMillis() + 20_000; heard[0] == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
            // The last recorded character is read as a digit and compared with the current state,
            // so a run of equal states is recorded once. This holds for states 0 to 9. For
            // example, states 2, 2, 3 record "2 -> 3".
            if (heard[0] == null && states.charAt(states.length() - 1) - '0' != transformer.state) {
                states.append(" -> ").append(transformer.state);
            }
        }
        print(label + ": states " + states + " -> " + transformer.state + ", listener " + heard[0] + ", optimization result "
                + transformer.resultBuilder.optimizationResult);
    }

    // Job 3: X0.a_2 over BMP, PNG and JPEG headers.
    private static void imageExtractors() throws IOException {
        // Each header in files is paired by index with the name in names and the extractor in
        // extractors.
        byte[][] files = {{0x42, 0x4D, 1, 2, 3}, {(byte) 0x89, 0x50, 0x4E, 0x47, 4, 5}, {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 6}};
        a_2[] extractors = {new a_2(0, (byte) 0), new a_2(1, (byte) 0), new a_2(1)};
        String[] names = {"BMP", "PNG", "JPEG"};
        for (int i = 0; i < 3; i++) {
            a_2 extractor = extractors[i];
            // Each extractor sniffs its own header and then the next one, with (i + 1) % 3
            // wrapping the last back to the first: BMP is tried on PNG, PNG on JPEG and JPEG on
            // BMP.
            boolean own = extractor.j(new ByteArrayInput(files[i]));
            boolean other = extractor.j(new ByteArrayInput(files[(i + 1) % 3]));
            String[] read = {null, null};
            // Later calls overwrite read, so the receiver keeps only the latest format MIME type
            // and the latest sample's bytes and flags.
            extractor.h(new q_2() {
                public void format(String mimeType) { read[0] = mimeType; }
                public void sample(long timeUs, int flags, byte[] data) { read[1] = Arrays.toString(data) + " flags " + flags; }
            });
            ByteArrayInput input = new ByteArrayInput(files[i]);
            // A fresh input over the same bytes is read, since the sniffing calls used their own
            // inputs. The loop has no body and no bound, so it ends only when c returns something
            // other than 0.
            while (extractor.c(input, null) == 0) { }
            print("job3 " + names[i] + ": sniff own header " + own + ", other header " + other + ", track " + read[0] + ", sample " + read[1]);
            extractor.release();
        }
    }

    // Job 4: DrmInitData from scheme data, through a Parcel and back.
    private static void drmInitData() {
        SchemeData widevine = new SchemeData(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"), "license", "Video/MP4", new byte[]{1, 2});
        SchemeData common = new SchemeData(new UUID(0L, 0L), null, "video/mp4", new byte[]{3});
        SchemeData playready = new SchemeData(UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95"), null, "video/mp4", new byte[]{4});
        // The entries are passed in the order common, widevine, playready. The loop below prints
        // the first eight characters of each stored UUID, so the output shows the order the
        // constructor keeps them in.
        DrmInitData merged = new DrmInitData("cenc", true, common, widevine, playready);
        StringBuilder order = new StringBuilder();
        for (SchemeData data : merged.schemeDatas) {
            // append(CharSequence, 0, 8) takes the first eight characters of the UUID string,
            // which is its first hex group.
            order.append(data.uuid.toString(), 0, 8).append(' ');
        }
        print("job4 merged " + merged.schemeDataCount + " scheme datas, order " + order + "mime " + merged.schemeDatas[1].mimeType);
        // The record is written to the Parcel, the position is rewound to 0 so reading starts at
        // the beginning, and it is read back through CREATOR. Without setDataPosition the read
        // would start after the written data.
        Parcel parcel = Parcel.obtain();
        merged.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DrmInitData back = DrmInitData.CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool once it has been read, and it is not touched
        // afterwards.
        parcel.recycle();
        // equals and hashCode are compared on the copy read back. The withSchemeType check shows
        // whether the scheme type takes part in equality.
        print("job4 after the Parcel: equal " + back.equals(merged) + ", same hash " + (back.hashCode() == merged.hashCode())
                + "; with type cbcs equal " + merged.withSchemeType("cbcs").equals(merged));
    }

    // Job 5: FlagSet and Format builders.
    private static void flagSetsAndFormats() {
        // The two builders get different constructor arguments and take the same keys in opposite
        // order, so the equals check shows whether built sets compare by content alone.
        TrackSetBuilder flags = new TrackSetBuilder(0);
        flags.add(5);
        flags.add(2);
        TrackSet set = flags.build();
        TrackSetBuilder same = new TrackSetBuilder(1);
        same.add(2);
        same.add(5);
        String reuse;
        // An IllegalStateException from adding after build is reported as refused; any other
        // outcome is reported as accepted.
        try {
            flags.add(7);
            reuse = "accepted";
        } catch (IllegalStateException e) {
            reuse = "refused";
        }
        print("job5 flag set: keys " + set.keyAt(0) + "," + set.keyAt(1) + ", equals the same flags " + set.equals(same.build())
                + ", add after build " + reuse);
        FormatBuilder format = new FormatBuilder();
        format.sampleMimeType = "video/avc";
        format.width = 1280;
        format.height = 720;
        BitmapTarget built = format.build();
        // frameRate is never set here and is read from the builder after build, so its default
        // value is printed.
        print("job5 format: " + built.mimeType + " " + built.width + "x" + built.height + ", unset frame rate " + format.frameRate);
    }

    // Job 6: AacUtil's encoding map (TextureHolder.toGlFormat) and a DataReader over bytes.
    private static void aacEncodingsAndReader() throws IOException {
        StringBuilder line = new StringBuilder("job6 AAC encodings:");
        // Each type is passed with 0 to a TextureHolder, and toGlFormat's result is printed as
        // type->result.
        for (int type : new int[]{2, 5, 29, 42, 22, 23, 1}) {
            line.append(' ').append(type).append("->").append(new TextureHolder(type, 0).toGlFormat());
        }
        print(line.toString());
        app.media3.ByteReader reader = new ByteArrayInput(new byte[]{10, 20, 30, 40, 50});
        byte[] buffer = new byte[4];
        // The five bytes are read in chunks of four, and head copies only as many bytes as the
        // first read reported. If that read returns 4, the second has one byte left, 50, which
        // lands in buffer[0]. The third read shows what the reader returns at the end.
        int first = reader.read(buffer, 0, 4);
        String head = Arrays.toString(Arrays.copyOf(buffer, first));
        int second = reader.read(buffer, 0, 4);
        print("job6 reader: " + first + " bytes " + head + ", then " + second + " byte [" + buffer[0] + "], then " + reader.read(buffer, 0, 4));
    }

    // Job 7: silent audio, video graph and compositor wrappers, frame and player events, WebRTC removals.
    private void silenceAndEvents() throws Exception {
        DispatchingHelper silence = new DispatchingHelper(new BufferConfig(44100, 2, 2, 4));
        ((AtomicLong) silence.tertiary).addAndGet(6000);
        ByteBuffer buffer = silence.nextBuffer();
        int first = buffer.remaining();
        // Only the first and last bytes are checked, so silent means both ends are zero, not every
        // byte.
        boolean silent = buffer.get(0) == 0 && buffer.get(first - 1) == 0;
        // The first buffer is marked fully consumed before the next is requested. The second is
        // consumed by setting its position to its remaining count, which equals its limit only if
        // it starts at position 0.
        buffer.position(buffer.limit());
        int second = silence.nextBuffer().remaining();
        silence.nextBuffer().position(second);
        print("job7 silence for 6000 bytes: buffers of " + first + " (silent " + silent + ") and " + second
                + " bytes, pending after draining " + silence.hasPendingData());

        ProcessorListener frames = new ProcessorListener() {
            public void onOutputSizeChanged(int width, int height) { print("job7 frame listener: output size " + width + "x" + height); }
            public void onError(ProcessingException e) { print("job7 frame listener: error " + e.getCause()); }
            public void onEnded() { print("job7 frame listener: ended"); }
        };
        // Each task is run directly with an owner, an argument and a case number. The frame
        // listener above prints whatever reaches it.
        new DispatchTask(new FrameSource(frames), new IOException("source"), 15).run();
        new DispatchTask(new FrameProcessor(frames), new FrameEvent(0), 17).run();
        new DispatchTask(new FrameChain(frames), new Dimensions(640, 360), 19).run();
        new DispatchTask(new FrameChain(frames), new IllegalStateException("chain"), 0L).run();
        // The GL task throws an IOException when it runs. Runnable::run as the executor runs any
        // scheduled work inline on the calling thread.
        new DispatchTask(new frames.TaskExecutor(Runnable::run, frames), (frames.GlTask) () -> {
            throw new IOException("gl task");
        }, 25).run();

        PendingCall call = new PendingCall();
        // The consumer casts each outcome to CallOutcome and prints its error's code and message.
        call.listeners.add((util.Callback) outcome -> {
            ExportError error = ((CallOutcome) outcome).error;
            print("job7 export error consumer: " + error.errorCode + " " + error.getMessage());
        });
        // The factory ignores every argument except the offset and returns a RecordingGraph, which
        // prints that offset when prepared.
        TrackSourceFactory graphFactory = (c, color, view, listener, executor, settings, effects, offsetUs) -> new RecordingGraph(offsetUs);
        DispatchingHelper graph = new DispatchingHelper(new SessionConfig(500L), context, graphFactory, null,
                new EventRelay(call, new CallOutcome()), null, null, List.of());
        // The graph is prepared, checked and released before the pipeline task below runs against
        // it, so that task sees an already released graph.
        graph.prepare();
        print("job7 video graph: prepared, ended " + graph.isEnded());
        graph.release();
        new DispatchTask(new VideoPipeline(graph), new InterruptedException("interrupted"), 22).run();

        // Texture id 7 is the value the consumer prints if this frame reaches it.
        TextureInfo texture = new TextureInfo(7, 1, 320, 240);
        DispatchingHelper chaining = new DispatchingHelper(null, null, new FrameConsumer() {
            public void queueInputFrame(app.video.GlObjectsProvider provider, TextureInfo frame, long timeUs) {
                print("job7 compositor consumer: frame texture " + frame.texId + " at " + timeUs + " us");
            }
            public void releaseOutputFrame(TextureInfo frame) { }
        }, new FrameExecutor(Runnable::run));
        chaining.scheduleFrame(texture, 1000L);
        print("job7 chaining listener: frame queued while the consumer has no room");
        // resume is called only after the chaining line is printed, so any frame the consumer
        // receives now is reported after that line.
        chaining.resume();
        DispatchingHelper compositor = new DispatchingHelper(context, 23);
        float[] identity = new float[16];
        // setIdentityM fills the 16 floats with the 4x4 identity matrix, which is the reference
        // the compositor's starting matrix is compared against.
        android.opengl.Matrix.setIdentityM(identity, 0);
        print("job7 compositor: transformation matrix starts as identity "
                + Arrays.equals(((app.effects.MatrixSet) compositor.secondary).transformation, identity));

        // The player starts with an empty playlist timeline. One source holder is added so the
        // print can check whether its timeline becomes the update's period.
        PlayerCore player = new PlayerCore(new PlaybackState(new PlaylistTimeline(new MediaTimeline[0], new Object[0]), new PeriodId("p0", 0, -1), 0, 0));
        player.sourceHolders.add(new SourceHolder());
        OnePeriod period = new OnePeriod();
        // The update's timeline holds only the OnePeriod under uid "s", and its period id's uid
        // pairs "s" with "p1". The discontinuity flag and reason are set just below, before the
        // task runs.
        InfoUpdate update = new InfoUpdate(new PlaybackState(new PlaylistTimeline(new MediaTimeline[]{period}, new Object[]{"s"}),
                new PeriodId(Pair.create("s", "p1"), 1, -1), 2_000_000L, 2_000_000L));
        update.positionDiscontinuity = true;
        update.discontinuityReason = 4;
        new DispatchTask(player, update, 28).run();
        print("job7 player info update: source timeline set " + (player.sourceHolders.get(0).timeline == period)
                + ", discontinuity " + player.lastPositionDiscontinuity + " at " + player.lastDiscontinuityPositionUs + " us");

        AnalyticsCollector analytics = new AnalyticsCollector();
        analytics.player = new PlayerImpl();
        // Prints the window index and period uid of each load event. The same listener is passed
        // directly to task 11 below.
        analytics.listeners.add((index, id, event) -> print("job7 load event: window " + index + ", period " + id.periodUid));
        MediaId periodA = new MediaId("a", 0);
        // The queue gets two media ids, a at index 0 and b at index 1, with a also passed as the
        // current period. The print then reads back the tracker's queue size and current uid.
        new CallbackDispatchTask(9, new PlayerHolder(analytics), new ImmutableList.Builder().add(periodA).add(new MediaId("b", 1)), periodA).run();
        print("job7 media period queue: " + ((List<?>) analytics.queueTracker.queue).size() + " periods, current "
                + ((MediaId) analytics.queueTracker.current).periodUid);
        new CallbackDispatchTask(10, new base.EventSource(new player.PlayerInternals(analytics)), Pair.create(0, periodA), new source.LoadEvent()).run();
        new CallbackDispatchTask(11, new dispatch.EventTarget(1, periodA), analytics.listeners.get(0), new source.LoadEvent()).run();

        EglRenderer renderer = new EglRenderer();
        EglRenderer.FrameListener frameListener = frame -> { };
        renderer.frameListeners.add(frameListener);
        // The latch starts at 2, so the printed check is true only if both renderer tasks count it
        // down. Each no-op listener is added just before its task, so the printed sizes show
        // whether the tasks removed them.
        CountDownLatch latch = new CountDownLatch(2);
        new CallbackDispatchTask(15, renderer, latch, frameListener).run();
        EglRenderer.RenderListener renderListener = () -> { };
        renderer.renderListeners.add(renderListener);
        new CallbackDispatchTask(16, renderer, latch, renderListener).run();
        VideoFileRenderer fileRenderer = new VideoFileRenderer();
        boolean[] released = {false};
        // The buffer's single method sets released, so the flag shows whether the file renderer's
        // task released the frame's buffer.
        VideoFrame.I420Buffer i420 = () -> released[0] = true;
        new CallbackDispatchTask(17, fileRenderer, i420, new VideoFrame(i420)).run();
        print("job7 WebRTC: frame and render listeners left " + renderer.frameListeners.size() + "+" + renderer.renderListeners.size()
                + ", waiters released " + (latch.getCount() == 0) + ", file renderer frames " + fileRenderer.frameCount + ", buffer released " + released[0]);
    }

    // GL helpers on Robolectric's GLES20 and EGL14 (ids only: there is no GL context here).
    private void glPieces() throws Exception {
        TextureHolder texture = new TextureHolder(0);
        texture.bind();
        texture.unbind();
        // Only the returned shader id is printed; the source is a minimal vertex shader.
        TextureHolder shader = new TextureHolder(GLES20.GL_VERTEX_SHADER, "void main() { gl_Position = vec4(0.0); }");
        print("job7 GL texture id " + texture.value + ", shader id " + shader.value);
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        EGLConfig[] configs = new EGLConfig[1];
        // An attribute list holding only EGL_NONE places no constraints, and at most one config is
        // written into configs[0]. The context and both EglConfig wrappers use that config, so the
        // equals check shows whether wrappers compare by the wrapped config rather than by
        // identity.
        EGL14.eglChooseConfig(display, new int[]{EGL14.EGL_NONE}, 0, configs, 0, 1, new int[1], 0);
        EGLContext eglContext = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_NONE}, 0);
        EglConfig config = new EglConfig(configs[0]);
        DispatchingHelper egl = new DispatchingHelper(12, new EglDisplayHolder(display), new EglContextHolder(eglContext), config);
        egl.release();
        print("job7 EGL: config equals its copy " + config.equals(new EglConfig(configs[0])) + ", released to no display "
                + (((EglDisplayHolder) egl.primary).display == EGL14.EGL_NO_DISPLAY));
        // drawFrames gets an empty overlay list and a 64x64 texture. The catch prints only the
        // cause's class name; an exception of any other type would fail the test.
        try {
            new DispatchingHelper(context, 23).drawFrames(new app.collect.OverlayList(List.of()), new TextureInfo(1, 2, 64, 64));
        } catch (app.video.ProcessingException e) {
            print("job7 compositor drawFrames: " + e.getCause().getClass().getSimpleName() + " (no compositor shaders or GL context here)");
        }
    }

    /**
     * Timeline that is never empty and answers any uid by setting the passed-in period's position
     * in window to 500,000 us and returning that same object. The player job uses it as the
     * update's only period.
     */
    private static final class OnePeriod extends MediaTimeline {
        public boolean isEmpty() { return false; }
        public PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) {
            period.positionInWindowUs = 500_000L;
            return period;
        }
    }

    /**
     * Graph the job 7 factory returns. It keeps the offset it was built with, returns null for
     * every track, ignores listeners, always reports not ended, and prints on prepare and release.
     */
    private static final class RecordingGraph implements TrackSource {
        private final long offsetUs;
        RecordingGraph(long offsetUs) { this.offsetUs = offsetUs; }
        public void prepare() { print("job7 video graph factory: created with offset " + offsetUs + " us, prepare"); }
        public TrackOutput getTrack(int index) { return null; }
        public void setListener(app.video.TrackListener listener) { }
        public boolean isEnded() { return false; }
        public void release() { print("job7 video graph: released"); }
    }
}

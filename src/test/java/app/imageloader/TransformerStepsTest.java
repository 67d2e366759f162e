/*
 * Drives MediaTransformer through its optimization states and its error handling, with a listener
 * that records completions and error codes in heard. Each test starts a composition and then sets
 * the transformer's state and session by hand. runPasses then pumps the main looper until the
 * listener reports. onError injects a failed-session callback as CallbackDispatchTask case 1.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import app.camera.media.DispatchingHelper;
import app.media.LocalConfiguration;
import com.google.common.collect.ImmutableList;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import media.MediaEntryBuilder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransformerStepsTest {
    private final List<String> heard = new ArrayList<>();
    private TransformerBuilder builder;
    private MediaTransformer transformer;
    private File input;
    private String output;

    @Before
    public void setUp() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        input = new File(cache, "in.mp4");
        // A three-byte input file: the tests look only at states, results and listener calls, plus
        // whether the output file exists.
        Files.write(input.toPath(), new byte[]{1, 2, 3});
        output = new File(cache, "out.mp4").getPath();
        builder = new TransformerBuilder(RuntimeEnvironment.getApplication());
        builder.listeners.add(new ExportListener() {
            public void onCompleted(Composition composition) { heard.add("completed"); }
            public void onError(Composition composition, Exception e) { heard.add("error " + ((LoadException) e).errorCode); }
        });
        transformer = (MediaTransformer) builder.build();
    }

    /**
     * Builds one sequence holding one item whose clip starts at clipStartMs; both EditedItem flags
     * are false.
     */
    private MediaComposition composition(long clipStartMs) {
        MediaEntryBuilder entry = new MediaEntryBuilder();
        entry.clipping.startMs = clipStartMs;
        entry.localConfiguration = new LocalConfiguration(Uri.fromFile(input), null, null, null, null, 0L);
        EditedItem item = new EditedItem(entry.build(), false, false, 5L, 30, new EffectSet(List.of(), List.of()));
        return new MediaComposition(ImmutableList.copyOf(List.of(new ItemSequence(0, List.of(item)))));
    }

    private void runPasses() throws InterruptedException {
        // Polls for up to 20 seconds, sleeping 5 ms and running due main-looper messages each
        // time, and stops as soon as the listener has heard anything; a timeout surfaces in the
        // caller's assertions.
        for (long end = System.currentTimeMillis() + 20_000; heard.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void onError(int errorCode) {
        // The helper passed in carries the encoder name aac, which later appears as the result's
        // audioEncoderName.
        new CallbackDispatchTask(1, new SessionResultHandler(new ControllerLink(transformer), new DispatchingHelper(0, "aac", null, null)),
                new ImmutableList.Builder().add("input"), new LoadException("failed", null, errorCode)).run();
    }

    @Test
    public void eachOptimizingStateRunsItsPassesToTheListener() throws Exception {
        // Each pair is a starting state and its expected optimizationResult: states 0 to 4 give 0,
        // and states 5 and 6 give 1.
        int[][] cases = {{0, 0}, {1, 0}, {2, 0}, {3, 0}, {4, 0}, {5, 1}, {6, 1}};
        for (int[] c : cases) {
            heard.clear();
            transformer.startComposition(composition(0), output);
            // State and session are set after startComposition so the passes run from the chosen
            // state; session state 1 is used in every case.
            transformer.state = c[0];
            transformer.session = new ExportSession();
            transformer.session.state = 1;
            runPasses();
            assertEquals("state " + c[0], List.of("completed"), heard);
            assertEquals(0, transformer.state);
            assertEquals(c[1], transformer.resultBuilder.optimizationResult);
        }
        assertTrue(new File(output).exists());
    }

    @Test
    public void remuxPassKeepsTheFirstItemsClipStart() throws Exception {
        List<Composition> passes = new ArrayList<>();
        // Records each composition passed to startInternal before delegating, so the first pass
        // can be inspected afterwards.
        transformer = new MediaTransformer(builder) {
            @Override
            public void startInternal(Composition composition, ExportSession muxer) {
                passes.add(composition);
                super.startInternal(composition, muxer);
            }
        };
        transformer.startComposition(composition(1500), output);
        transformer.state = 1;
        transformer.session = new ExportSession();
        transformer.session.state = 1;
        runPasses();
        EditedItem first = (EditedItem) ((ItemSequence) ((MediaComposition) passes.get(0)).sequences.get(0)).items.get(0);
        // The first pass keeps the 1500 ms clip start, and its item is expected to have
        // removeAudio set.
        assertEquals(1500L, first.mediaItem.clipping.startMs);
        assertTrue(first.removeAudio);
    }

    @Test
    public void muxingAppendErrorRestartsOnlyWhileOptimizing() throws Exception {
        transformer.startComposition(composition(0), output);
        // The transformer is closed and put in state 6 so that error 7003 arrives while
        // optimizing. That error resets the state to 0, records 6 as the optimization result and
        // reaches no listener, and a later pass completes.
        transformer.close();
        transformer.state = 6;
        onError(7003);
        assertEquals(0, transformer.state);
        assertEquals(6, transformer.resultBuilder.optimizationResult);
        assertNull(transformer.resultBuilder.audioEncoderName);
        assertTrue(heard.isEmpty());
        runPasses();
        assertEquals(List.of("completed"), heard);

        heard.clear();
        // Outside optimization, both codes reach the listener as errors in order, the encoder name
        // is recorded, and the last error, 3001, is the one kept.
        onError(7003);
        onError(3001);
        assertEquals(List.of("error 7003", "error 3001"), heard);
        assertEquals("aac", transformer.resultBuilder.audioEncoderName);
        assertEquals(3001, transformer.resultBuilder.error.errorCode);
    }
}

/*
 * Checks several DispatchTask cases and helpers from the audio, export and playback paths, with
 * each test building only the objects its case touches and asserting on their fields.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import app.audio.BufferConfig;
import app.camera.media.DispatchingHelper;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import media.MediaTimeline;
import media.PeriodInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.InfoUpdate;
import player.PlaybackState;
import player.PlayerCore;
import player.PlaylistTimeline;
import player.SourceHolder;
import source.PeriodId;
import tasks.PendingCall;

@RunWith(RobolectricTestRunner.class)
public class MediaStepsTest {
    @Test
    public void aacObjectTypesMapToTheirEncodings() {
        // Each pair is an input type and the toGlFormat result expected for it; types 1 and 39 are
        // expected to give 0.
        int[][] expected = {{2, 10}, {5, 11}, {29, 12}, {42, 16}, {22, 0x40000000}, {23, 15}, {1, 0}, {39, 0}};
        for (int[] pair : expected) {
            assertEquals("type " + pair[0], pair[1], new TextureHolder(pair[0], 0).toGlFormat());
        }
    }

    @Test
    public void silenceIsHandedOutInBuffersCappedAtWhatIsOwed() {
        // The helper hands out silence against an owed byte count kept in an AtomicLong in
        // tertiary; that count starts at zero, so nothing is pending.
        DispatchingHelper silence = new DispatchingHelper(new BufferConfig(48000, 2, 2, 4));
        assertFalse(silence.hasPendingData());
        ((AtomicLong) silence.tertiary).addAndGet(5000);
        // With 5000 bytes owed, one buffer holds 4096 zero bytes, and 5000 - 4096 = 904 bytes stay
        // owed.
        ByteBuffer buffer = silence.nextBuffer();
        assertEquals(4096, buffer.remaining());
        assertEquals(0, buffer.get(4095));
        assertEquals(904, ((AtomicLong) silence.tertiary).get());
        // While the first buffer is not yet drained, another call still reports 4096 bytes. Once
        // its position reaches the limit, the next call holds the remaining 904, and draining that
        // leaves nothing pending.
        assertEquals(4096, silence.nextBuffer().remaining());
        buffer.position(buffer.limit());
        assertEquals(904, silence.nextBuffer().remaining());
        buffer.position(buffer.limit());
        assertFalse(silence.hasPendingData());
    }

    @Test
    public void frameProcessingErrorsReachTheExportAsError5001() throws Exception {
        PendingCall call = new PendingCall();
        List<Integer> codes = new ArrayList<>();
        // Records the error code of each outcome the pending call reports.
        call.listeners.add((util.Callback) outcome -> codes.add(((CallOutcome) outcome).error.errorCode));
        TrackSourceFactory factory = (c, color, view, listener, executor, settings, effects, offsetUs) -> null;
        DispatchingHelper graph = new DispatchingHelper(new SessionConfig(0L), null, factory, null,
                new EventRelay(call, new CallOutcome()), null, null, List.of());
        // Cases 22 and 23 on the video pipeline, and 24 on the frame sink, each wrap their
        // exception so that the call reports error 5001.
        new DispatchTask(new VideoPipeline(graph), new InterruptedException(), 22).run();
        new DispatchTask(new VideoPipeline(graph), new media.ProcessingException(new Exception()), 23).run();
        new DispatchTask(new FrameSink(new VideoExporter(graph)), new media.ProcessingException(new Exception()), 24).run();
        assertEquals(List.of(5001, 5001, 5001), codes);
    }

    @Test
    public void playbackInfoDiscontinuityAddsThePeriodOffsetOnlyForContent() {
        long[] positions = new long[2];
        // Ad group -1 and ad group 0 run the same update, and positions stores their results at
        // index adGroup + 1.
        for (int adGroup = -1; adGroup <= 0; adGroup++) {
            PlayerCore player = new PlayerCore(new PlaybackState(new PlaylistTimeline(new MediaTimeline[0], new Object[0]),
                    new PeriodId("old", 0, -1), 0L, 0L));
            player.sourceHolders.add(new SourceHolder());
            // The child timeline places the period 300 µs into its window, and that is the offset
            // added to the discontinuity position.
            MediaTimeline child = new MediaTimeline() {
                public boolean isEmpty() { return false; }
                public PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) {
                    period.positionInWindowUs = 300L;
                    return period;
                }
            };
            InfoUpdate update = new InfoUpdate(new PlaybackState(new PlaylistTimeline(new MediaTimeline[]{child}, new Object[]{"s"}),
                    new PeriodId(Pair.create("s", "p"), 1, adGroup), 1000L, 1000L));
            update.positionDiscontinuity = true;
            new DispatchTask(player, update, 28).run();
            assertEquals(child, player.sourceHolders.get(0).timeline);
            assertTrue(player.lastPositionDiscontinuity);
            positions[adGroup + 1] = player.lastDiscontinuityPositionUs;
        }
        // For the content period, 1000 + 300 = 1300; with ad group 0 the position stays at 1000.
        assertEquals(1300L, positions[0]);
        assertEquals(1000L, positions[1]);
    }
}

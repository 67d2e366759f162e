/*
 * Drives a BitmapLoader end to end on one small PNG and records every listener and decoder
 * callback as a string in events, so each test can compare the whole sequence at once. The loader
 * helper scripts what the decoder's queueBitmap returns, one value per call in order. A result of
 * 3, the end-of-input signal and an error each release the shared latch. The tests await that
 * latch before they check events and progress.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import app.media.LocalConfiguration;
import app.media.MediaItem;
import common.FrameTiming;
import decoding.ExecutorBitmapLoader;
import format.BitmapTarget;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapLoaderTest {
    /**
     * The tests wait on done after start, so callbacks are expected on another thread; the list is
     * synchronized for that reason.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final CountDownLatch done = new CountDownLatch(1);

    private BitmapLoader loader(File image, int... results) {
        // One-element array so the anonymous decoder can advance its index: each queueBitmap call
        // consumes the next entry of results, and a call past the array's end throws
        // ArrayIndexOutOfBoundsException.
        int[] next = {0};
        LoadListener listener = new LoadListener() {
            public void onDurationUs(long us) { events.add("duration " + us); }
            public void onTrackCount(int count) { events.add("tracks " + count); }
            public boolean onStatus(int types, BitmapTarget format) {
                events.add("track " + format.mimeType + " " + format.width + "x" + format.height);
                return true;
            }
            public BitmapDecoder createDecoder(BitmapTarget format) {
                return new BitmapDecoder() {
                    public int queueBitmap(Bitmap bitmap, FrameTiming timing) {
                        int result = results[next[0]++];
                        events.add("queue " + timing.durationUs + "/" + timing.frameRate + " -> " + result);
                        if (result == 3) {
                            done.countDown();
                        }
                        return result;
                    }
                    public void signalEndOfInput() { events.add("end"); done.countDown(); }
                };
            }
            public void onError(LoadException e) { events.add("error " + e.errorCode); done.countDown(); }
        };
        LocalConfiguration local = new LocalConfiguration(Uri.fromFile(image), null, null, null, null, 0L);
        MediaItem item = new MediaItem("image", null, local, null, null, null);
        // The settings carry a duration of 1,000,000 µs and a rate of 25, which is why every queue
        // event reads 1000000/25.
        return new BitmapLoader(new LoaderSettings(item, false, false, 1_000_000L, 25, Effects.EMPTY), listener,
                new ExecutorBitmapLoader(RuntimeEnvironment.getApplication()), false);
    }

    /**
     * Writes an 8x6 ARGB PNG into the cache directory; the loader then reports its track as
     * image/raw 8x6.
     */
    private File png() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "frame.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return image;
    }

    @Test
    public void imageBecomesOneVideoTrackQueuedAgainUntilTaken() throws Exception {
        // With scripted results 2 then 1, the events show the bitmap queued a second time after
        // the 2, and end of input signalled after the 1.
        BitmapLoader loader = loader(png(), 2, 1);
        loader.start();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        TextureHolder progress = new TextureHolder(1, false);

        // Once input has ended, getProgress returns 2 and fills in 100; after release it returns
        // 0.
        assertEquals(2, loader.getProgress(progress));
        assertEquals(100, progress.value);
        assertEquals(List.of("duration 1000000", "tracks 1", "track image/raw 8x6", "queue 1000000/25 -> 2",
                "queue 1000000/25 -> 1", "end"), events);
        loader.release();
        assertEquals(0, loader.getProgress(progress));
    }

    @Test
    public void noMoreInputEndsWithoutSignalAndUnknownResultIsAnError() throws Exception {
        BitmapLoader finished = loader(png(), 3);
        finished.start();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // A short pause lets any event that would follow the result 3 arrive before the last event
        // is read; the test expects no end event after 3.
        Thread.sleep(50);
        assertEquals("queue 1000000/25 -> 3", events.get(events.size() - 1));

        events.clear();
        BitmapLoader failing = loader(png(), 4);
        // The decoder is set by hand and processBitmap is called directly, so neither start nor
        // the latch is involved; the test decoder ignores the null format. Result 4 is expected to
        // give onError with code 1000, and the timing still comes from the settings even though a
        // null timing is passed.
        failing.decoder = failing.listener.createDecoder(null);
        failing.processBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), null);
        assertEquals(List.of("queue 1000000/25 -> 4", "error 1000"), events);
    }
}

/*
 * Loads one bitmap from the media item's URI and feeds it to a decoder, reporting duration, a
 * track count of one, progress and errors to a LoadListener. start() submits the URI load and
 * attaches its completion listener to this class's own scheduled executor. processBitmap() then
 * creates the decoder and queues the bitmap, re-scheduling itself every 10 ms through
 * DeliverBitmapTask when needed.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import async.FutureCallbackRelay;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import common.Assertions;
import common.Clock;
import common.FrameTiming;
import decoding.ExecutorBitmapLoader;
import decoding.UriLoadTask;
import app.tasks.SwitchTask;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import format.BitmapTarget;
import app.media.LocalConfiguration;

public final class BitmapLoader implements AssetLoader {

    public final LoaderSettings config;
    public final LoadListener listener;
    /**
     * Single thread, so the delayed deliveries scheduled below run one at a time.
     */
    public final ScheduledExecutorService executor;

    /**
     * Volatile because executor tasks write it and getProgress reads it on the caller's thread;
     * this class only ever sets it to 100.
     */
    public volatile int progress;
    public final Clock clock;
    public final boolean looping;
    public BitmapDecoder decoder;
    public int state;

    public BitmapLoader(final LoaderSettings config, LoadListener listener, final Clock clock, final boolean looping) {
        this.looping = looping;
        final long durationUs = config.durationUs;
        // These exact duration and frame-rate values are rejected before the executor is created,
        // so a failed check starts no thread.
        Assertions.checkState(durationUs != -9223372036854775807L);
        Assertions.checkState(config.frameRate != -2147483647);
        this.config = config;
        this.listener = listener;
        this.clock = clock;
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.state = 0;
    }

    @Override
    public final int getProgress(final TextureHolder progressHolder) {
        // The holder is filled only in state 2; in state 0 it is left untouched and only the
        // returned state is meaningful.
        if (this.state == 2) {
            progressHolder.value = this.progress;
        }
        return this.state;
    }

    @Override
    public final ImmutableCollection getSupportedKinds() {
        return ImmutableList.of();
    }

    @Override
    public final void release() {
        this.state = 0;
        // shutdownNow stops the executor, so delayed deliveries still waiting are not run.
        this.executor.shutdownNow();
    }

    @Override
    public final void start() {
        this.state = 2;
        final LoaderSettings config = this.config;
        final long durationUs = config.durationUs;
        final LoadListener loadListener = this.listener;
        loadListener.onDurationUs(durationUs);
        loadListener.onTrackCount(1);
        final LocalConfiguration source = config.mediaItem.localConfiguration;
        final Uri uri = source.uri;
        final ExecutorBitmapLoader bitmapLoader = (ExecutorBitmapLoader)this.clock;
        final ListenableFuture task = ((ListeningExecutorService)bitmapLoader.executorService).submit(new UriLoadTask(bitmapLoader, uri));
        task.addListener(new SwitchTask(task, new FutureCallbackRelay(1, this), 0), this.executor);
    }

    public final void processBitmap(final Bitmap bitmap, final BitmapTarget callback) {
        try {
            final BitmapDecoder decoder = this.decoder;
            if (decoder == null) {
                // The first call only creates the decoder and schedules a re-entry 10 ms later;
                // the bitmap is queued on that second pass, once decoder is no longer null.
                this.decoder = this.listener.createDecoder(callback);
                this.executor.schedule(new DeliverBitmapTask(this, bitmap, callback, 0), (long)10, TimeUnit.MILLISECONDS);
                return;
            }
            final LoaderSettings config = this.config;
            final int result = decoder.queueBitmap(bitmap, new FrameTiming(config.durationUs, config.frameRate));
            // Result 1 sets progress to 100 and signals end of input, result 3 sets progress
            // without signalling, and result 2 retries. Any other value throws
            // IllegalStateException, which the RuntimeException handler reports as error code
            // 1000.
            if (result == 1) {
                this.progress = 100;
                this.decoder.signalEndOfInput();
                return;
            }
            if (result != 2) {
                if (result != 3) {
                    throw new IllegalStateException();
                }
                this.progress = 100;
                return;
            }
            // The decoder is not ready yet; try the same bitmap again shortly.
            this.executor.schedule(new DeliverBitmapTask(this, bitmap, callback, 1), (long)10, TimeUnit.MILLISECONDS);
        }
        catch (LoadException ex) {
            this.listener.onError(ex);
        }
        catch (RuntimeException ex) {
            this.listener.onError(LoadException.wrap(1000, ex));
        }
    }
}

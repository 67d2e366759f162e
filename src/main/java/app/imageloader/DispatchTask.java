/*
 * Packs one deferred action into a Runnable. The int tag picks the action, and the two Object
 * fields carry its arguments, which run() casts to the types that action expects. The actions
 * cover several areas: listener and event delivery, stepping a media transformer through its
 * export passes, adding and removing lifecycle observers, creating and registering surfaces for GL
 * processors, forwarding frame-pipeline errors, and reconciling player playback info. Any tag
 * outside 0 to 28 sets up a shared background engine and method bridge for a download worker. A
 * tag paired with arguments of other types fails with ClassCastException when run.
 */
package app.imageloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import io.flutter.view.FlutterCallbackInformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.camera.media.DispatchingHelper;
import callbacks.OutputCloseCallback;
import camera.CameraHandle;
import camera.LifecycleHost;
import camera.LifecycleListener;
import camera.SurfaceHandle;
import camera.UseCaseTracker;
import channels.MethodBridge;
import com.google.common.collect.ImmutableList;
import core.Injector;
import core.SurfaceOutputEvent;
import core.SurfaceRequestHandle;
import core.TransformationInfo;
import core.TransformationNotifier;
import dart.DartRunner;
import dispatch.EventSource;
import dual.DualRenderer;
import dual.DualSurfaceProcessor;
import dual.TextureReleaseCallback;
import engine.BackgroundEngine;
import events.Event;
import executors.SerialExecutor;
import flutterbridge.ResultHandler;
import frames.FrameChain;
import frames.FrameEvent;
import frames.FrameProcessor;
import frames.FrameSource;
import frames.GlTask;
import frames.TaskExecutor;
import glutil.GlState;
import livedata.MediatorData;
import livedata.SourceCallback;
import livedata.SourceObserver;
import loader.AssetsLoader;
import logging.Logger;
import maps.LinkedMap;
import maps.MapEntry;
import media.ClipBuilder;
import media.ClipSettings;
import media.MediaEntry;
import media.MediaEntryBuilder;
import media.MediaTimeline;
import media.PeriodInfo;
import media.ProcessingException;
import media.ProcessorListener;
import mediautil.Dimensions;
import mediautil.ListenerQueue;
import mediautil.Preconditions;
import mediautil.RenderException;
import mediautil.StateHolder;
import mediautil.TimeUtil;
import playback.StateListener;
import player.InfoUpdate;
import player.PlaybackState;
import player.PlayerCore;
import player.PlaylistTimeline;
import player.SourceHolder;
import processing.GlRenderer;
import processing.SurfaceOutput;
import processing.SurfaceProcessor;
import processing.SurfaceReleaseCallback;
import runtime.Checks;
import source.PeriodId;
import tasks.PendingCall;
import util.Callback;
import vn.hunghd.flutterdownloader.DownloadWorker;

/**
 * Runs one of several small deferred actions, chosen by {@code tag}, on the two stored objects.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(). The general constructor accepts any int, and a value not
     * matched by cases 0 to 28 falls to the download-worker branch.
     */
    public final int tag;
    /**
     * First argument; its type depends on tag, for example a FrameChain for tags 18 to 21.
     */
    public final Object first;
    /**
     * Second argument, cast by run() according to tag; for tag 9 it is passed on uncast as the
     * result value.
     */
    public final Object second;

    /**
     * Builds a tag-18 task, which forwards the exception to the chain's listener as a
     * ProcessingException; the time argument is not stored.
     */
    public DispatchTask(FrameChain chain, Exception exception, long time) {
        this.tag = 18;
        this.first = chain;
        this.second = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.tag) {
            // Queues an EventRelay built from the call and outcome under event id -1, then flushes
            // at once, so listeners are notified within this run.
            case 0: {
                PendingCall call = (PendingCall) this.first;
                CallOutcome outcome = (CallOutcome) this.second;
                ListenerQueue listeners = (ListenerQueue) call.listeners;
                listeners.queueEvent(-1, new EventRelay(call, outcome));
                listeners.flushEvents();
                return;
            }
            // Runs when one export pass completes. It folds the processed inputs and any encoder
            // names into the result builder, clears the pending task, then advances the
            // transformer's state machine.
            case 1: {
                ExportCompletion completion = (ExportCompletion) this.first;
                ImmutableList.Builder inputsBuilder = (ImmutableList.Builder) this.second;
                ListenerAdapter adapter = completion.listener;
                ImmutableList processedInputs = inputsBuilder.build();
                DispatchingHelper dispatchingHelper = completion.encoderInfo;
                String audioEncoderName = (String) dispatchingHelper.secondary;
                String videoEncoderName = (String) dispatchingHelper.tertiary;
                MediaTransformer transformer = (MediaTransformer) adapter.transformer;
                ExportResultBuilder resultBuilder = transformer.resultBuilder;
                resultBuilder.processedInputs.addAll(processedInputs);
                // A null encoder name leaves the value from an earlier pass in place.
                if (audioEncoderName != null) {
                    resultBuilder.audioEncoderName = audioEncoderName;
                }
                if (videoEncoderName != null) {
                    resultBuilder.videoEncoderName = videoEncoderName;
                }
                // Cleared before any of the branches below starts another pass or finishes the
                // export.
                transformer.pendingTask = null;
                int state = transformer.state;
                // States 1, 2, 3 and 5 each advance the transformer to its next step; 3 then ends
                // the export, the others start another pass. States 4, 6 and other values reach
                // finishExport.
                if (state != 1) {
                    // State 2 drops the finished session and moves to 3 before processAudio starts
                    // the next pass.
                    if (state == 2) {
                        transformer.session = null;
                        transformer.state = 3;
                        long lastTimestamp = ExportSession.lastTimestamp;
                        transformer.processAudio();
                        return;
                    }
                    // State 3 moves to 4 and copies the output.
                    if (state == 3) {
                        transformer.state = 4;
                        transformer.copyOutput();
                        return;
                    }
                    if (state != 5) {
                        // State 6 records optimizationResult 1 before finishing; state 4 and
                        // unknown states finish without it.
                        if (state == 6) {
                            resultBuilder.optimizationResult = 1;
                            MediaTransformer.finishExport(transformer);
                        } else {
                            MediaTransformer.finishExport(transformer);
                        }
                        return;
                    }
                    // State 5 moves to 6 and remuxes the remaining media.
                    transformer.state = 6;
                    MediaComposition editedMediaItemSequence = transformer.composition;
                    editedMediaItemSequence.getClass();
                    EditedItem editedMediaItem2 = (EditedItem) ((ItemSequence) editedMediaItemSequence.sequences.get(0)).items.get(0);
                    transformer.remuxRemainingMedia();
                    return;
                }
                // State 1 moves to 2 and starts a pass on a copy of the composition.
                transformer.state = 2;
                MediaComposition writer = transformer.composition;
                writer.getClass();
                MediaComposition copy = writer.buildUpon();
                ImmutableList list = writer.sequences;
                // Rebuilds every sequence item by item. Each copy has removeAudio set, so the
                // composition handed to startInternal carries no audio.
                ArrayList targets = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ImmutableList list2 = ((ItemSequence) list.get(i)).items;
                    ArrayList list3 = new ArrayList<>();
                    for (int j = 0; j < list2.size(); j++) {
                        EditedItem editedMediaItem = (EditedItem) list2.get(j);
                        EditedItemBuilder builder = editedMediaItem.toBuilder();
                        MediaEntry entry = editedMediaItem.mediaItem;
                        // Only the first item of each sequence has its clipping rebuilt. The start
                        // offset is 0 microseconds plus the existing start in microseconds, converted
                        // back to milliseconds. For example, a start of 1500 ms stays 1500 ms.
                        if (j == 0) {
                            ClipBuilder clipBuilder = entry.clipping.buildUpon();
                            long clipStartMs = entry.clipping.startMs;
                            long startMs = TimeUtil.toMillis(TimeUtil.toMicros(0L) + TimeUtil.toMicros(clipStartMs));
                            Preconditions.checkArgument(startMs >= 0L);
                            clipBuilder.startMs = startMs;
                            ClipSettings clipSettings = new ClipSettings(clipBuilder);
                            MediaEntryBuilder entryBuilder = entry.buildUpon();
                            entryBuilder.clipping = clipSettings.buildUpon();
                            builder.mediaItem = entryBuilder.build();
                        }
                        // Set on every item, not only the first one whose clipping was rebuilt.
                        builder.removeAudio = true;
                        MediaEntry mediaItem = builder.mediaItem;
                        boolean removeAudio = builder.removeAudio;
                        boolean removeVideo = builder.removeVideo;
                        long durationUs = builder.durationUs;
                        int frameRate = builder.frameRate;
                        EffectSet effects = builder.effects;
                        list3.add(new EditedItem(mediaItem, removeAudio, removeVideo, durationUs, frameRate, effects));
                    }
                    // Each rebuilt sequence is created with 0 as its first argument, whatever the
                    // original held.
                    targets.add(new ItemSequence(0, list3));
                }
                // A composition with no sequences fails here, before the session state is touched.
                Preconditions.require("The composition must contain at least one EditedMediaItemSequence.", !targets.isEmpty());
                copy.sequences = ImmutableList.copyOf(targets);
                MediaComposition videoOnly = copy.build();
                ExportSession session = transformer.session;
                // The session must still be in state 1. It moves to 2 before startInternal, so a
                // second state-1 pass on the same session fails this check.
                Preconditions.checkState(session.state == 1);
                session.state = 2;
                transformer.startInternal(videoOnly, session);
                return;
            }
            // Hands the event to its source's deliver method.
            case 2:
                ((EventSource) this.first).deliver((Event) this.second);
                return;
            case 3: {
                // Removes the observer from the lifecycle of the camera handle's owner.
                CameraHandle handle = (CameraHandle) this.first;
                androidx.lifecycle.C_2 observer = (androidx.lifecycle.C_2) this.second;
                handle.owner().lifecycle().removeObserver(observer);
                return;
            }
            case 4: {
                // Adds the listener to the host's lifecycle.
                LifecycleHost host = (LifecycleHost) this.first;
                LifecycleListener listener = (LifecycleListener) this.second;
                host.lifecycle().addObserver(listener);
                return;
            }
            case 5: {
                // Under the tracker lock, drops the camera from the active set. When the set
                // becomes empty, the release completer is completed with null, and both completer
                // and future are cleared so no reference to the finished release remains.
                UseCaseTracker tracker = (UseCaseTracker) this.first;
                CameraHandle handle = (CameraHandle) this.second;
                synchronized (tracker.lock) {
                    tracker.active.remove(handle);
                    if (tracker.active.isEmpty()) {
                        tracker.releaseCompleter.set(null);
                        tracker.releaseCompleter = null;
                        tracker.releaseFuture = null;
                    }
                }
                return;
            }
            case 6: {
                // Blocks until the surface's termination future completes; on success it
                // decrements the static use counter and logs it with the total count.
                SurfaceHandle surfaceHandle = (SurfaceHandle) this.first;
                String stackTrace = (String) this.second;
                try {
                    surfaceHandle.terminationFuture.get();
                    surfaceHandle.logCounts(SurfaceHandle.USED_COUNT.decrementAndGet(), "Surface terminated", SurfaceHandle.TOTAL_COUNT.get());
                    return;
                } catch (Exception e) {
                    // On failure, logs the passed-in stack trace string, then throws. The closed
                    // flag and use count in the message are read under the surface lock, so they
                    // form a consistent pair.
                    Logger.error("DeferrableSurface", "Unexpected surface termination for " + surfaceHandle + "\nStack Trace:\n" + stackTrace);
                    synchronized (surfaceHandle.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surfaceHandle, surfaceHandle.closed, Integer.valueOf(surfaceHandle.useCount)), e);
                    }
                }
            }
            case 7: {
                // Registers liveSource with the mediator. A new observer wraps a fresh callback;
                // if the source is absent, an entry is appended to the sources map, and that new
                // entry starts observing only while the mediator is active.
                MediatorData mediatorLiveData = (MediatorData) this.first;
                androidx.lifecycle.B_2 liveSource = (androidx.lifecycle.B_2) this.second;
                SourceCallback callback = new SourceCallback(0, mediatorLiveData);
                SourceObserver observer = new SourceObserver(callback);
                // The null check comes before any map change, so a null source leaves the map
                // untouched.
                if (liveSource == null) {
                    throw new NullPointerException("source cannot be null");
                }
                androidx.lifecycle.A_2 sourceEntry = new androidx.lifecycle.A_2(liveSource, observer);
                LinkedMap sources = mediatorLiveData.sources;
                MapEntry found = sources.find(liveSource);
                Object previousValue;
                // A source already in the map yields its existing value, and nothing is inserted.
                if (found != null) {
                    previousValue = found.value;
                } else {
                    // Appends by hand: size is bumped, and the node becomes both start and end of
                    // an empty map, or is linked after the old end.
                    MapEntry node = new MapEntry(liveSource, sourceEntry);
                    sources.size++;
                    MapEntry last = sources.end;
                    if (last == null) {
                        sources.start = node;
                        sources.end = node;
                    } else {
                        last.next = node;
                        node.previous = last;
                        sources.end = node;
                    }
                    previousValue = null;
                }
                androidx.lifecycle.A_2 existing = (androidx.lifecycle.A_2) previousValue;
                // A source already present with a different observer is rejected.
                if (existing != null && existing.b != observer) {
                    throw new IllegalArgumentException("This source was already added with the different observer");
                }
                // Only a newly inserted entry is attached, and only when activeCount is above 0.
                if (existing == null && mediatorLiveData.activeCount > 0) {
                    liveSource.f(sourceEntry);
                }
                return;
            }
            case 8: {
                // Runs the blocking task and counts the latch down in finally, so a thread waiting
                // on the latch is released even if run throws.
                BlockingTask blockingTask = (BlockingTask) this.first;
                CountDownLatch latch = (CountDownLatch) this.second;
                try {
                    blockingTask.run();
                    return;
                } finally {
                    latch.countDown();
                }
            }
            case 9: {
                // Passes second, uncast, as the success result to the handler's delegate.
                ResultHandler handler = (ResultHandler) this.first;
                Object result = this.second;
                ((ResultHandler) handler.delegate).success(result);
                return;
            }
            case 10: {
                // Gives the listener a snapshot of the holder's state, taken when the task runs.
                StateHolder holder = (StateHolder) this.first;
                ((StateListener) this.second).onStateChanged(holder.snapshot());
                return;
            }
            case 11:
                ((reply.MethodResult) this.first).success(((kotlin.jvm.internal.Ref.ObjectRef) this.second).element);
                return;
            case 12: {
                // Gets the output's surface on the GL executor with close-callback variant 1,
                // registers the surface with the renderer, and records the output-to-surface pair.
                SurfaceProcessor processor = (SurfaceProcessor) this.first;
                SurfaceOutput output = (SurfaceOutput) this.second;
                Surface surface = output.getSurface(processor.glExecutor, new OutputCloseCallback(processor, output, 1));
                processor.renderer.registerOutputSurface(surface);
                processor.outputSurfaces.put(output, surface);
                return;
            }
            case 13: {
                // Builds an input surface for a request: a SurfaceTexture over the renderer's
                // external texture, sized to the requested resolution and wrapped in a Surface.
                // The renderer must be initialized, and this branch must run on its GL thread.
                SurfaceProcessor processor = (SurfaceProcessor) this.first;
                SurfaceRequestHandle request = (SurfaceRequestHandle) this.second;
                // Incremented before the GL checks, so the count stays raised if a check throws.
                processor.inputSurfaceCount++;
                GlRenderer renderer = processor.renderer;
                GlState.checkInitialized(renderer.initialized, true);
                GlState.checkGlThread(renderer.glThread);
                int textureId = renderer.externalTextureId;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
                Surface surface = new Surface(surfaceTexture);
                SerialExecutor executor = processor.glExecutor;
                SurfaceCallback listener = new SurfaceCallback(processor, request, 3);
                TransformationInfo info;
                // The listener and executor are installed, and the current info read, under the
                // request lock. Info that was already set before this point is still delivered,
                // through the executor.
                synchronized (request.lock) {
                    request.transformationListener = listener;
                    request.transformationExecutor = executor;
                    info = request.transformationInfo;
                }
                if (info != null) {
                    executor.execute(new TransformationNotifier(listener, info, 0));
                }
                // The release callback holds both the texture and the surface. The frame listener
                // is attached only after the surface has been provided.
                request.provideSurface(surface, processor.glExecutor, new SurfaceReleaseCallback(processor, request, surfaceTexture, surface));
                // Frame-available callbacks go to the processor on its GL handler.
                surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler);
                return;
            }
            case 14: {
                // The callback is read from the AtomicReference when the task runs, so whichever
                // callback is stored then receives the event.
                SurfaceOutput output = (SurfaceOutput) this.first;
                ((Callback) ((AtomicReference) this.second).get()).accept(new SurfaceOutputEvent(output));
                return;
            }
            case 15: {
                // Wraps the exception as a ProcessingException for the frame source's listener.
                FrameSource frameSource = (FrameSource) this.first;
                Exception e = (Exception) this.second;
                frameSource.listener.onError(ProcessingException.wrap(e));
                return;
            }
            case 16: {
                // Interruption is reported as a wrapped ProcessingException to the processor's
                // listener.
                FrameProcessor processor = (FrameProcessor) this.first;
                InterruptedException e = (InterruptedException) this.second;
                processor.listener.onError(ProcessingException.wrap(e));
                return;
            }
            case 17: {
                // Tells the processor's listener that input has ended.
                FrameProcessor processor = (FrameProcessor) this.first;
                FrameEvent event = (FrameEvent) this.second;
                ProcessorListener listener = processor.listener;
                int index = event.index;
                listener.onEnded();
                return;
            }
            case 18: {
                // Tags 18, 20 and 21 all wrap their exception as a ProcessingException for the
                // chain's listener.
                FrameChain chain = (FrameChain) this.first;
                Exception e = (Exception) this.second;
                chain.listener.onError(ProcessingException.wrap(e));
                return;
            }
            case 19: {
                FrameChain chain = (FrameChain) this.first;
                // Forwards the new output width and height to the chain's listener.
                Dimensions size = (Dimensions) this.second;
                chain.listener.onOutputSizeChanged(size.width, size.height);
                return;
            }
            case 20: {
                FrameChain chain = (FrameChain) this.first;
                InterruptedException e = (InterruptedException) this.second;
                chain.listener.onError(ProcessingException.wrap(e));
                return;
            }
            case 21: {
                FrameChain chain = (FrameChain) this.first;
                RenderException error = (RenderException) this.second;
                chain.listener.onError(ProcessingException.wrap(error));
                return;
            }
            case 22: {
                // Tags 22 to 24 all report an ExportError with code 5001 and the same message
                // through the relay held in the callbacks' secondary slot.
                VideoPipeline pipeline = (VideoPipeline) this.first;
                InterruptedException e = (InterruptedException) this.second;
                DispatchingHelper callbacks = pipeline.callbacks;
                ProcessingException error = ProcessingException.wrap(e);
                EventRelay relay = (EventRelay) callbacks.secondary;
                Object errorNames = ExportError.ERROR_NAMES;
                relay.accept(new ExportError("Video frame processing error", error, 5001, 0));
                return;
            }
            case 23: {
                VideoPipeline pipeline = (VideoPipeline) this.first;
                Exception e = (Exception) this.second;
                DispatchingHelper callbacks = pipeline.callbacks;
                // An exception that is already a ProcessingException is passed as is; any other
                // exception is wrapped.
                ProcessingException error = e instanceof ProcessingException ? (ProcessingException) e : ProcessingException.wrap(e);
                EventRelay relay = (EventRelay) callbacks.secondary;
                Object errorNames = ExportError.ERROR_NAMES;
                relay.accept(new ExportError("Video frame processing error", error, 5001, 0));
                return;
            }
            case 24: {
                FrameSink sink = (FrameSink) this.first;
                ProcessingException error = (ProcessingException) this.second;
                EventRelay relay = (EventRelay) ((VideoExporter) sink.exporter).callbacks.secondary;
                Object errorNames = ExportError.ERROR_NAMES;
                relay.accept(new ExportError("Video frame processing error", error, 5001, 0));
                return;
            }
            case 25: {
                // Runs the GL task and routes any Exception to the executor's handleException
                // instead of letting it escape run(); Errors are not caught.
                TaskExecutor taskExecutor = (TaskExecutor) this.first;
                GlTask task = (GlTask) this.second;
                taskExecutor.getClass();
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    taskExecutor.handleException(e);
                    return;
                }
            }
            case 26: {
                // Works like tag 13 for the dual processor. The request's primary flag picks the
                // primary or secondary texture id, and the SurfaceTexture is kept in the matching
                // field.
                DualSurfaceProcessor processor = (DualSurfaceProcessor) this.first;
                SurfaceRequestHandle request = (SurfaceRequestHandle) this.second;
                processor.inputSurfaceCount++;
                DualRenderer renderer = processor.renderer;
                boolean primary = request.primary;
                Size size = request.resolution;
                GlState.checkInitialized(renderer.initialized, true);
                GlState.checkGlThread(renderer.glThread);
                int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
                SurfaceTexture surfaceTexture2 = new SurfaceTexture(textureId);
                surfaceTexture2.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface3 = new Surface(surfaceTexture2);
                request.provideSurface(surface3, processor.glExecutor, new TextureReleaseCallback(processor, surfaceTexture2, surface3));
                // Only the secondary texture gets a frame-available listener; frames arriving on
                // the primary texture alone do not call the processor.
                if (primary) {
                    processor.primaryTexture = surfaceTexture2;
                    return;
                } else {
                    processor.secondaryTexture = surfaceTexture2;
                    surfaceTexture2.setOnFrameAvailableListener(processor, processor.glHandler);
                    return;
                }
            }
            case 27: {
                // Same as tag 12 but with close-callback variant 2.
                DualSurfaceProcessor processor = (DualSurfaceProcessor) this.first;
                SurfaceOutput output = (SurfaceOutput) this.second;
                Surface surface = output.getSurface(processor.glExecutor, new OutputCloseCallback(processor, output, 2));
                processor.renderer.registerOutputSurface(surface);
                processor.outputSurfaces.put(output, surface);
                return;
            }
            case 28: {
                // Applies a playback-info update once all pending operation acknowledgements are
                // in.
                PlayerCore playerCore = (PlayerCore) this.first;
                InfoUpdate update = (InfoUpdate) this.second;
                // Subtracts this update's acks, and the info is applied only when the count
                // reaches 0. For example, 2 pending and an update with 1 ack leaves 1, so this
                // update only records a discontinuity.
                int remainingAcks = playerCore.pendingOperationAcks -= update.operationAcks;
                boolean positionDiscontinuity = update.positionDiscontinuity;
                boolean discontinuity = true;
                // The discontinuity flag and reason carry across updates until an applied update
                // consumes them.
                if (positionDiscontinuity) {
                    playerCore.pendingDiscontinuityReason = update.discontinuityReason;
                    playerCore.pendingDiscontinuity = true;
                }
                if (remainingAcks == 0) {
                    MediaTimeline timeline = ((PlaybackState) update.playbackInfo).timeline;
                    // When the timeline goes from non-empty to empty, the masking window index and
                    // position reset to -1 and 0.
                    if (!playerCore.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playerCore.maskingWindowIndex = -1;
                        playerCore.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // The playlist's child timelines must match the source holders one to one;
                        // each holder takes the child at its own index.
                        Preconditions.checkState(timelines.size() == playerCore.sourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((SourceHolder) playerCore.sourceHolders.get(i)).timeline = (MediaTimeline) timelines.get(i);
                        }
                    }
                    boolean pending = playerCore.pendingDiscontinuity;
                    // Long.MIN_VALUE + 1; this value is passed when no discontinuity is reported.
                    long discontinuityPosition = -9223372036854775807L;
                    if (pending) {
                        // A pending discontinuity is dropped when the period is unchanged and the
                        // new start equals the current position. For example, the same period with
                        // startPositionUs 5000000 and positionUs 5000000 reports none.
                        if (((PlaybackState) update.playbackInfo).periodId.equals(playerCore.playbackInfo.periodId)
                                && ((PlaybackState) update.playbackInfo).startPositionUs == playerCore.playbackInfo.positionUs) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // For a non-ad period in a non-empty timeline, the position is the
                            // start plus the period's offset in its window, looked up into the
                            // reused period object. For example, 2000000 plus 500000 gives
                            // 2500000. Otherwise the start alone is used.
                            if (!timeline.isEmpty() && !((PlaybackState) update.playbackInfo).periodId.isAd()) {
                                PlaybackState info = (PlaybackState) update.playbackInfo;
                                PeriodId periodId = info.periodId;
                                long startPositionUs = info.startPositionUs;
                                Object periodUid = periodId.periodUid;
                                PeriodInfo period = playerCore.period;
                                timeline.getPeriodByUid(periodUid, period);
                                discontinuityPosition = startPositionUs + period.positionInWindowUs;
                            } else {
                                discontinuityPosition = ((PlaybackState) update.playbackInfo).startPositionUs;
                            }
                        }
                    } else {
                        discontinuity = false;
                    }
                    // Cleared before updatePlaybackInfo, so the next applied update begins with no
                    // pending discontinuity.
                    playerCore.pendingDiscontinuity = false;
                    playerCore.updatePlaybackInfo((PlaybackState) update.playbackInfo, 1, discontinuity, playerCore.pendingDiscontinuityReason, discontinuityPosition);
                }
                return;
            }
            default: {
                // Any other tag lazily creates one engine shared by all download workers under a
                // class lock and runs the saved dispatcher callback in it. It then gives this
                // worker a method bridge on that engine's runner.
                DownloadWorker worker = (DownloadWorker) this.first;
                Context context = (Context) this.second;
                synchronized (DownloadWorker.B0) {
                    // Only a worker that finds no engine builds one; later workers reuse it.
                    if (DownloadWorker.D0 == null) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("vn.hunghd.downloader.pref", 0);
                        // The callback handle comes from preferences, defaulting to 0 when none
                        // was saved.
                        long callbackHandle = sharedPreferences.getLong("callback_dispatcher_handle_key", 0L);
                        long idCounter = BackgroundEngine.idCounter;
                        Context applicationContext = worker.getApplicationContext();
                        io.flutter.plugin.platform.p_2 platformController = new io.flutter.plugin.platform.p_2();
                        DownloadWorker.D0 = new BackgroundEngine(applicationContext, null, platformController, false, false);
                        FlutterCallbackInformation information = FlutterCallbackInformation.lookupCallbackInformation(callbackHandle);
                        // If no callback information is found, the worker reports the failure and
                        // returns without a bridge. The engine is already assigned, so later calls
                        // skip creation.
                        if (information == null) {
                            worker.n("Fatal: failed to find callback");
                            return;
                        }
                        String assetsPath = (String) ((AssetsLoader) Injector.instance().loader).appInfo.assetsPath;
                        AssetManager assets = worker.getApplicationContext().getAssets();
                        BackgroundEngine createdEngine = DownloadWorker.D0;
                        if (createdEngine != null) {
                            DartRunner dartRunner = createdEngine.dartRunner;
                            if (dartRunner != null) {
                                // The dispatcher runs with the app's assets and the loader's asset
                                // path.
                                dartRunner.executeCallback(new DispatchingHelper(8, assets, assetsPath, information));
                            }
                        }
                    }
                }
                // Outside the lock, the engine must exist; checkNotNull enforces this before the
                // runner is read.
                BackgroundEngine backgroundEngine = DownloadWorker.D0;
                Checks.checkNotNull(backgroundEngine);
                DartRunner runner = backgroundEngine.dartRunner;
                (worker.k0 = new MethodBridge(runner, "vn.hunghd/downloader_background")).setHandler(worker);
                return;
            }
        }
    }

    /**
     * Stores the arguments unchanged; each tag must be paired with the argument types its branch
     * casts to.
     */
    public DispatchTask(Object first, Object second, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}

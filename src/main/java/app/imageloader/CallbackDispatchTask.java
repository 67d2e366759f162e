/*
 * Packs many unrelated callbacks into one Runnable: an integer kind picks a branch of run(), and
 * three Object slots hold that branch's arguments, cast there to the types it expects. Callers
 * must build the task with slots that match the kind, because a mismatch only shows up as a
 * ClassCastException when run() executes. Branches forward bitmaps to BitmapLoader, settle export
 * errors on a MediaTransformer, complete futures and completers, choose between two runnables,
 * update media queue tracking, and relay analytics and load events. Others send WebView client
 * callbacks over message channels, finish work items, notify camera and request monitors, and
 * start font loading.
 */
package app.imageloader;

import helpers.NameHelper;
import helpers.FontProviders;
import helpers.InitCallback;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

import analytics.AnalyticsCollector;
import async.FutureCallbackRelay;
import base.EventSource;
import base.MessageChannel;
import base.WorkId;
import camera.SessionStateCallbackWrapper;
import com.google.common.collect.ImmutableList;
import common.ListenerSet;
import completion.Completer;
import control.ControllerState;
import dispatch.EventTarget;
import emoji.FontLoaderConfig;
import errors.ErrorReporter;
import fonts.FontConfigHolder;
import fonts.FontMetadataLoader;
import fonts.LoadCallbackAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import listeners.RequestListener;
import kotlin.collections.CollectionsKt;
import logging.Logger;
import format.BitmapTarget;
import media.PlaybackHandle;
import media.Timeline;
import messaging.Messenger;
import monitor.RequestMonitor;
import player.PlayerHolder;
import player.PlayerImpl;
import player.PlayerInternals;
import reply.ReplyCallback;
import request.Request;
import session.SessionController;
import session.SessionEntry;
import source.EventListener;
import source.LoadEvent;
import source.MediaId;
import state.EntryHolder;
import support.ApiRegistrar;
import support.ObservableEntry;
import support.ResultHolder;
import tracking.MediaQueueTracker;
import kotlin.jvm.internal.Intrinsics;
import webview.ClientApi;
import webview.InstanceManager;
import webview.ReplyHandler;
import webview.WebViewClientProxy;
import work.ExecutionListener;
import work.Processor;
import work.WorkerWrapper;

public final class CallbackDispatchTask implements Runnable {
    /**
     * Branch arguments in the order each case reads them; being final, a task always runs with the
     * three references it was built with.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackDispatchTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    /**
     * Values 0 through 19 select explicit branches; every other value, negative ones included,
     * takes the default font-loading branch.
     */
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The relay's target must be a BitmapLoader; second and third go straight to
                // processBitmap.
                final FutureCallbackRelay relay = (FutureCallbackRelay) this.first;
                final BitmapTarget bitmapTarget = (BitmapTarget) this.third;
                ((BitmapLoader) relay.target).processBitmap((Bitmap) this.second, bitmapTarget);
                return;
            }
            case 1: {
                final SessionResultHandler handler = (SessionResultHandler) this.first;
                final ImmutableList.Builder itemsBuilder = (ImmutableList.Builder) this.second;
                final LoadException error = (LoadException) this.third;
                // Inputs, encoder names and error are read up front, but only the reporting path
                // below stores them; the restart path ignores them.
                final ControllerLink link = handler.owner;
                final ImmutableList items = itemsBuilder.build();
                final String primaryText = (String) handler.metadata.primary;
                final String secondaryText = (String) handler.metadata.secondary;
                final MediaTransformer controller = (MediaTransformer) link.controller;
                final ExportResultBuilder remoteState = controller.resultBuilder;
                // Error code 7003 with a controller state from 1 to 6 triggers a silent restart:
                // session and pending task are cleared, the result builder is reset with
                // optimizationResult 6, and connect() runs again on the same composition without
                // notifying listeners. For example, 7003 with state 0 skips this and is reported
                // like any other error.
                if (error.errorCode == 7003) {
                    final int connectionState = controller.state;
                    if ((connectionState == 5 || connectionState == 6) || connectionState == 1 || connectionState == 2 || connectionState == 3 || connectionState == 4) {
                        controller.session = null;
                        controller.pendingTask = null;
                        remoteState.reset();
                        remoteState.optimizationResult = 6;
                        controller.state = 0;
                        final MediaComposition sessionSource = controller.composition;
                        // getClass() acts as a null check, throwing NullPointerException before
                        // connect() if composition is null.
                        sessionSource.getClass();
                        controller.connect(sessionSource, new ConnectionRequest(Objects.requireNonNull(controller.context), controller.clientInfo, controller.connectionHints, 0, null, controller.options), controller.connectionHints, 0L);
                        return;
                    }
                }
                remoteState.processedInputs.addAll(items);
                // Encoder names are overwritten only by non-null values, so a name recorded
                // earlier survives a missing one here.
                if (primaryText != null) {
                    remoteState.audioEncoderName = primaryText;
                }
                if (secondaryText != null) {
                    remoteState.videoEncoderName = secondaryText;
                }
                // The error is stored before listeners are notified, and state drops to 0 only
                // after the queued ErrorNotifier has been flushed.
                remoteState.error = error;
                controller.pendingTask = null;
                final ListenerSet listenerSet = controller.listeners;
                listenerSet.queueEvent(-1, new ErrorNotifier(controller, error, 0));
                listenerSet.flushEvents();
                controller.state = 0;
                return;
            }

            case 2: {
                final List results = (List) this.third;
                Throwable throwable = (Throwable)first;
                final ResultHolder holder = (ResultHolder) second;

                // A non-null throwable wins even when results are present; otherwise the future
                // succeeds with the list, which may itself be null.
                if (throwable != null) {
                    holder.future.setException(throwable);
                }
                else {
                    holder.future.set(results);
                }
                return;
            }

            case 3: {
                final String key = (String) this.third;
                final ArrayList list = (ArrayList)this.first;
                final androidx.lifecycle.C_2 observer = (androidx.lifecycle.C_2) this.second;

                // An IllegalArgumentException from the lookup or the observable call is swallowed,
                // so this branch does not fail outward for that type.
                try {
                    // Linear scan for the first entry whose key equals key; Intrinsics.areEqual is
                    // null-safe, so a null key matches an entry with a null key. With list [a, b]
                    // and b's key, index 0 fails the test, index 1 matches and the loop exits with
                    // candidate b; an empty list or no match leaves candidate null and nothing
                    // further happens.
                    final int size = list.size();
                    int index = 0;
                    Object candidate;
                    do {
                        if (index >= size) {
                            candidate = null;
                            break;
                        }
                        candidate = list.get(index);
                        index++;
                    } while (!Intrinsics.areEqual(((ObservableEntry) candidate).getKey(), key));
                    final ObservableEntry match = (ObservableEntry) candidate;

                    if (match != null) {
                        final androidx.lifecycle.B_2 observable = match.getObservable();
                        if (observable != null) {
                            observable.j(observer);
                        }
                    }
                }
                catch (IllegalArgumentException illegalArgumentException) {
                }
                return;
            }

            case 4: {
                final Runnable otherwise = (Runnable) this.third;
                final SessionController controller = (SessionController)first;
                final Runnable whenActive = (Runnable) this.second;

                // Exactly one runnable runs, synchronously on this thread, chosen by active at the
                // moment run() executes; case 8 does the same for ControllerState.
                if (controller.active) {
                    whenActive.run();
                }
                else {
                    otherwise.run();
                }
                return;
            }

            case 5: {
                final Completer completer = (Completer) this.third;
                final Map emptyMap = Collections.EMPTY_MAP;
                final SessionController controller = (SessionController) this.first;
                final Request pendingRequest = (Request) this.second;

                // On success the completer gets null; only RuntimeException is routed to it, while
                // an Error escapes run() and leaves the completer unset.
                try {
                    controller.delegate.submit(pendingRequest);
                    completer.set(null);
                }
                catch (RuntimeException ex) {
                    completer.setException(ex);
                }
                return;
            }

            case 6: {
                final SessionEntry sessionEntry = (SessionEntry) this.second;
                final EntryHolder holder = (EntryHolder) this.first;
                final Map.Entry entry = (Map.Entry) this.third;
                holder.applyEntry(sessionEntry, entry);
                return;
            }

            case 7: {
                final Completer completer = (Completer) this.third;
                final Map emptyMap = Collections.EMPTY_MAP;
                final ControllerState controllerState = (ControllerState) this.first;
                final Request pendingRequest = (Request) this.second;

                // Same submit-then-complete pattern as case 5, against ControllerState's delegate.
                try {
                    controllerState.delegate.submit(pendingRequest);
                    completer.set(null);
                }
                catch (RuntimeException ex) {
                    completer.setException(ex);
                }
                return;
            }

            case 8: {
                final ControllerState controllerState = (ControllerState)first;
                final Runnable whenActive = (Runnable) this.second;
                final Runnable otherwise = (Runnable) this.third;

                if (controllerState.active) {
                    whenActive.run();
                }
                else {
                    otherwise.run();
                }
                return;
            }

            case 9: {
                final PlayerHolder playerHolder = (PlayerHolder) this.first;
                final ImmutableList.Builder itemsBuilder = (ImmutableList.Builder) this.second;
                final MediaId mediaId = (MediaId) this.third;
                final AnalyticsCollector collector = playerHolder.analytics;
                final ImmutableList items = itemsBuilder.build();
                final MediaQueueTracker tracker = collector.queueTracker;
                final PlaybackHandle player = collector.player;
                // These getClass() calls null-check player and tracker before any field is
                // written.
                player.getClass();
                tracker.getClass();
                // The queue is always replaced, but first and reading change only for a non-empty
                // list; an empty list keeps their earlier values. mediaId must be non-null
                // whenever items exist, or getClass() throws.
                tracker.queue = ImmutableList.copyOf(items);
                if (!items.isEmpty()) {
                    tracker.first = (MediaId) items.get(0);
                    mediaId.getClass();
                    tracker.reading = mediaId;
                }
                // current is resolved from player, queue, first and period only while still null,
                // so an existing value is kept; update() then runs every time.
                if ((MediaId) tracker.current == null) {
                    tracker.current = MediaQueueTracker.resolve(player, (ImmutableList) tracker.queue, (MediaId) tracker.first, (Timeline) tracker.period);
                }
                tracker.update(((PlayerImpl) player).getTimelineState());
                return;
            }

            case 10: {
                final EventSource eventSource = (EventSource) this.first;
                // pair.first must be an Integer and pair.second a MediaId; both go with the event
                // to the owner's analytics collector.
                final Pair pair = (Pair) this.second;
                final LoadEvent event = (LoadEvent) this.third;
                ((AnalyticsCollector) ((PlayerInternals) eventSource.owner).analyticsCollector).onEvent((Integer) pair.first, (MediaId) pair.second, event);
                return;
            }

            case 11: {
                // Forwards the target's index and id together with the event to the listener held
                // in second.
                final EventTarget target = (EventTarget) this.first;
                ((EventListener) this.second).onLoadEvent(target.index, target.id, (LoadEvent) this.third);
                return;
            }

            case 12: {
                final WebView webView = (WebView) this.second;
                final ClientCertRequest clientCertRequest = (ClientCertRequest) this.third;

                final WebViewClientProxy proxy = (WebViewClientProxy) this.first;
                // Both WebView branches null-check their arguments, then send [proxy, webView,
                // request] on a named channel only if proxy is registered in the instance manager;
                // otherwise they report a missing-instance-error, send nothing, and the reply
                // callback is never handed on.
                final ReplyCallback reply = new ReplyCallback(3);
                final ClientApi api = proxy.api;
                api.getClass();
                Intrinsics.checkNotNullParameter(webView, "viewArg");
                Intrinsics.checkNotNullParameter(clientCertRequest, "requestArg");
                final ApiRegistrar registrar = api.registrar;
                registrar.getClass();
                if (!((InstanceManager) registrar.instanceManager).containsInstance(proxy)) {
                    final String message = "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.";
                    ErrorReporter.report("missing-instance-error", message, "");
                }
                else {
                    final Messenger messenger = (Messenger) registrar.messenger;
                    new MessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", registrar.codec(), null).send(CollectionsKt.listOf(proxy, webView, clientCertRequest), new ReplyHandler(0, reply));
                }
                return;
            }

            case 13: {
                final WebView webView = (WebView) this.second;
                final WebResourceRequest webResourceRequest = (WebResourceRequest) this.third;

                final WebViewClientProxy proxy = (WebViewClientProxy) this.first;
                // Same flow as case 12, using the requestLoading channel and ReplyHandler kind 1
                // instead of 0.
                final ReplyCallback reply = new ReplyCallback(3);
                final ClientApi api = proxy.api;
                api.getClass();
                Intrinsics.checkNotNullParameter(webView, "webViewArg");
                Intrinsics.checkNotNullParameter(webResourceRequest, "requestArg");
                final ApiRegistrar registrar = api.registrar;
                registrar.getClass();
                if (!((InstanceManager) registrar.instanceManager).containsInstance(proxy)) {
                    final String message = "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.";
                    ErrorReporter.report("missing-instance-error", message, "");
                }
                else {
                    final Messenger messenger = (Messenger) registrar.messenger;
                    new MessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", registrar.codec(), null).send(CollectionsKt.listOf(proxy, webView, webResourceRequest), new ReplyHandler(1, reply));
                }
                return;
            }

            case 14: {
                final WorkerWrapper worker = (WorkerWrapper) this.third;
                final Processor processor = (Processor)this.first;
                final Future future = (ListenableFuture) this.second;

                // Defaults to true, so a failed future or an interrupted wait still reports
                // reschedule = true; get() blocks before the lock is taken.
                boolean reschedule = true;
                try {
                    reschedule = ((Boolean) future.get()).booleanValue();
                }
                catch (ExecutionException | InterruptedException ex) {
                }
                synchronized (processor.lock) {
                    final WorkId workId = NameHelper.toWorkId(worker.workSpec);
                    final String workSpecId = workId.workSpecId;
                    // The entry is removed only if it still maps to this worker, so a newer worker
                    // registered under the same id stays in place.
                    if (processor.getWorker(workSpecId) == worker) {
                        processor.removeWorker(workSpecId);
                    }
                    Logger.get().debug(Processor.TAG, Processor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Listeners are notified while processor.lock is still held, each with the
                    // same id and reschedule flag.
                    final Iterator iterator = processor.listeners.iterator();
                    while (iterator.hasNext()) {
                        ((ExecutionListener) iterator.next()).onExecuted(workId, reschedule);
                    }
                }
                return;
            }

            case 15: {
                EglRenderer.f((EglRenderer)this.first, (CountDownLatch) this.second, (EglRenderer.FrameListener) this.third);
                return;
            }

            case 16: {
                EglRenderer.b((EglRenderer)this.first, (CountDownLatch) this.second, (EglRenderer.RenderListener) this.third);
                return;
            }

            case 17: {
                VideoFileRenderer.d((VideoFileRenderer)this.first, (VideoFrame.I420Buffer) this.second, (VideoFrame) this.third);
                return;
            }

            // Forwards the session and surface to the wrapped callback's onSurfacePrepared.
            case 18: {
                ((SessionStateCallbackWrapper)this.first).callback.onSurfacePrepared((CameraCaptureSession) this.second, (Surface) this.third);
                return;
            }

            case 19: {
                final RequestMonitor monitor = (RequestMonitor)this.first;
                final RequestListener requestListener = (RequestListener) this.second;
                final ListenableFuture task = (ListenableFuture) this.third;
                monitor.getClass();
                // Removes the finished task from the pending list by equality; a task not in the
                // list leaves it unchanged.
                Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + monitor);
                ((List) monitor.pendingRequests).remove(task);
                return;
            }

            default: {
                final FontLoaderConfig fontConfig = (FontLoaderConfig) this.first;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                final InitCallback initCallback = (InitCallback) this.second;

                try {
                    // Any Throwable here, including the missing-provider RuntimeException, a
                    // failing cast or a failing load() call, is passed to initCallback and shuts
                    // the pool down; shutdown() lets already queued tasks finish but accepts no
                    // new ones.
                    final FontConfigHolder holder = FontProviders.find(fontConfig.context);
                    if (holder == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final FontMetadataLoader metadataLoader = (FontMetadataLoader) holder.loader;
                    // The pool is installed under the loader's own lock before load() is called.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    holder.loader.load(new LoadCallbackAdapter(initCallback, threadPoolExecutor));
                }
                catch (Throwable t) {
                    initCallback.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
        }
    }

    /**
     * Fixed-kind constructor for case 5, filling the slots in the order that branch casts them:
     * controller, request, completer.
     */
    public CallbackDispatchTask(SessionController controller, Request pendingRequest, Completer completer) {
        this.kind = 5;
        Map emptyMap = Collections.EMPTY_MAP;
        this.first = controller;
        this.second = pendingRequest;
        this.third = completer;
    }

    /**
     * Same as above for case 7, with ControllerState in the first slot.
     */
    public CallbackDispatchTask(ControllerState controllerState, Request pendingRequest, Completer completer) {
        this.kind = 7;
        Map emptyMap = Collections.EMPTY_MAP;
        this.first = controllerState;
        this.second = pendingRequest;
        this.third = completer;
    }
}

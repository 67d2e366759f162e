/*
 * Runs one of many unrelated callbacks, chosen by an integer kind, with two untyped objects as its
 * inputs. The constructors store the kind and the two objects, and run() casts first and second to
 * the types that kind expects before running that branch once, so pairing a kind with objects of
 * other types ends in a ClassCastException. Kinds 0 to 28 have their own branches, and every other
 * value falls to the default branch. toString() switches on the same kind to describe kind 0 tasks
 * by their load request.
 */
package app.tasks;

import app.imageloader.BitmapLoader;
import app.imageloader.CallbackDispatchTask;
import imageloader.LoadErrors;
import imageloader.Timings;

import loading.LoadRequest;

import errors.TaskException;

import format.BitmapTarget;
import format.BitmapTargetBuilder;
import format.ColorSpaces;
import format.MimeUtils;

import platform.BuildInfo;
import platform.ConnectivityRequest;
import platform.NetworkTypeCallback;

import com.google.common.util.concurrent.Futures;
import util.ListFutures;
import kotlin.ResultKt;

import control.EventController;

import adview.AdLoadRequest;
import adview.AdViewBase;

import tasks.AppSetIdCallback;
import tasks.PendingResult;
import tasks.ResultCallback;
import tasks.ResultExecutionException;
import tasks.ResultExecutors;
import tasks.ResultHolder;
import tasks.ResultSink;

import executors.DirectExecutor;

import bridge.EventBridge;

import impressions.ImpressionResult;

import binder.RemoteBinder;

import parcel.ParcelConstants;

import hpoaservice.HpoaService;
import hpoaservice.HpoaServiceProxy;

import hpoa.HpoaSession;
import hpoa.ShowRequest;

import appset.AppSetIdResult;

import support.AppSetIdException;
import app.camera.media.DispatchingHelper;

import ads.client.AdEvent;
import adclient.ConfigRegistry;

import ads.dispatch.DispatchRunnable;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import adglobals.AdsGlobals;

import appstate.ApplicationHolder;

import com.google.android.gms.internal.ads.Ce;
import com.google.android.gms.internal.ads.Cm;
import com.google.android.gms.internal.ads.Dt;
import com.google.android.gms.internal.ads.E3_2;
import com.google.android.gms.internal.ads.Ei;
import com.google.android.gms.internal.ads.Fh;
import com.google.android.gms.internal.ads.Ig;
import com.google.android.gms.internal.ads.J8;
import com.google.android.gms.internal.ads.KN;
import com.google.android.gms.internal.ads.KO;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.gms.internal.ads.Mu;
import com.google.android.gms.internal.ads.PO;
import com.google.android.gms.internal.ads.Qv;
import com.google.android.gms.internal.ads.Ro;
import com.google.android.gms.internal.ads.Tv;
import com.google.android.gms.internal.ads.UN;
import com.google.android.gms.internal.ads.VN;
import com.google.android.gms.internal.ads.Vi;
import com.google.android.gms.internal.ads.Ws;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.Xu;
import com.google.android.gms.internal.ads.Z4_2;
import com.google.android.gms.internal.ads.ZD;
import com.google.android.gms.internal.ads.aB;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.bm;
import com.google.android.gms.internal.ads.cL;
import com.google.android.gms.internal.ads.ea;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.ja;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.kg;
import com.google.android.gms.internal.ads.lg;
import com.google.android.gms.internal.ads.mw;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.ou;
import com.google.android.gms.internal.ads.ow;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.t8;
import com.google.android.gms.internal.ads.tg;
import com.google.android.gms.internal.ads.to;
import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.vQ;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.xo;
import com.google.android.gms.internal.ads.yg;
import com.google.android.gms.internal.ads.yr;
import com.google.android.gms.internal.ads.zC;

import fetch.FetchConstants;

import diagnostics.Diagnostics;
import diagnostics.Reporter;

import text.CapacityUtils;

import holders.HelperHolder;

import kotlinx.coroutines.CancellableContinuation;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import org.json.JSONObject;

import futures.FutureBase;

public final class SwitchTask implements Runnable {
    /**
     * Selects the branch in run() and toString(); it is fixed at construction.
     */
    public final int kind;

    /**
     * Its meaning depends on kind, e.g. the finished bitmap future for kind 0 or the helper
     * holding a Context for kind 1; run() casts it without checking.
     */
    public final Object first;

    /**
     * Second input, also cast per kind: the LoadRequest for kind 0, the app set ID callback for
     * kind 1, the View for kind 7.
     */
    public final Object second;

    /**
     * Stores the objects in the order given; the four-argument constructor takes them reversed.
     */
    public SwitchTask(Object primary, Object secondary, int id) {
        this.kind = id;
        this.first = primary;
        this.second = secondary;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Finishes a bitmap load: reads the completed future, records progress, describes
                // the bitmap as a target and hands the work to the loader's executor.
                LoadRequest request = (LoadRequest) second;
                Future primary = (Future) first;
                // Fast path: when the future is a FutureBase that already holds a FailedResult,
                // that cause goes straight to request.fail without passing through getDone and its
                // exception wrapping.
                if (primary instanceof FutureBase) {
                    Throwable cause = null;
                    FutureImpl base = (FutureImpl) (FutureBase) primary;
                    if (base instanceof CompletedFuture) {
                        Object value = base.value;
                        if (value instanceof FailedResult) {
                            cause = ((FailedResult) value).cause;
                        }
                    } else {
                        base.getClass();
                    }
                    if (cause != null) {
                        request.fail(cause);
                        return;
                    }
                }
                Object await;
                try {
                    // getDone expects a future that has already completed; a failure arrives
                    // wrapped in ExecutionException and is unwrapped so fail() sees the original
                    // cause, while a cancellation or any other throwable is passed on unchanged.
                    await = Futures.getDone(primary);
                } catch (ExecutionException e) {
                    request.fail(e.getCause());
                    return;
                } catch (Throwable e) {
                    request.fail(e);
                    return;
                }
                // Once the bitmap is in hand, the loader's progress is set to 50 and a raw target
                // is built from its height, width and the default colour space.
                Bitmap status = (Bitmap) await;
                ((BitmapLoader) request.loader).progress = 50;
                BitmapTargetBuilder rawBuilder = new BitmapTargetBuilder();
                rawBuilder.height = status.getHeight();
                rawBuilder.width = status.getWidth();
                rawBuilder.mimeType = MimeUtils.of("image/raw");
                rawBuilder.colorSpace = ColorSpaces.DEFAULT;
                BitmapTarget rawTarget = new BitmapTarget(rawBuilder);
                BitmapTarget gainmapTarget;
                // Gain maps are only available from API 34 on
                if (((BitmapLoader) request.loader).looping && BuildInfo.sdkInt >= 34 && status.hasGainmap()) {
                    // The gain-map target copies the raw target and only swaps the MIME type; it
                    // is built only when the loader's looping flag is set and the other two checks
                    // also pass.
                    BitmapTargetBuilder builder = rawTarget.toBuilder();
                    builder.mimeType = MimeUtils.of("image/jpeg_r");
                    gainmapTarget = new BitmapTarget(builder);
                } else {
                    gainmapTarget = rawTarget;
                }
                // The listener always gets the raw target, while the dispatched task gets the
                // gain-map target when one was built; a RuntimeException from either call is
                // turned into error 1000 instead of escaping run().
                try {
                    ((BitmapLoader) request.loader).listener.onStatus(2, rawTarget);
                    ((BitmapLoader) request.loader).executor.submit(new CallbackDispatchTask(0, request, status, gainmapTarget));
                } catch (RuntimeException e) {
                    ((BitmapLoader) request.loader).listener.onError(LoadErrors.create(1000, e));
                }
                return;
            }
            case 1: {
                // Returns an app set ID, reusing the stored one while it is still fresh and
                // otherwise creating and persisting a new random UUID.
                DispatchingHelper manager = (DispatchingHelper) first;
                AppSetIdCallback appSetId = (AppSetIdCallback) second;
                Context context = (Context) manager.primary;
                String storedAppSetId = DispatchingHelper.getAppSetIdPreferences(context).getString("app_set_id", null);
                // -1 marks a missing last-used time.
                long storedLastUsed = DispatchingHelper.getAppSetIdPreferences(context).getLong("app_set_id_last_used_time", -1L);
                // A stored ID stays valid for 390 days after its last use
                long expirationTime = storedLastUsed != -1L ? storedLastUsed + 33696000000L : -1L;
                // A missing timestamp gives an expiry of -1, which the current time always
                // exceeds, so a new ID is made even if one is stored. Example: last used at 1,000
                // ms means the ID is reused up to 33,696,001,000 ms.
                if (storedAppSetId != null && System.currentTimeMillis() <= expirationTime) {
                    try {
                        // Reuse still refreshes the last-used time, which moves the expiry
                        // forward; if that write fails, the callback gets the error instead of the
                        // ID.
                        DispatchingHelper.storeAppSetIdLastUsedTime(context);
                    } catch (AppSetIdException we) {
                        appSetId.onError(we);
                        return;
                    }
                } else {
                    // commit() writes synchronously and returns false on failure, which becomes an
                    // AppSetIdException and stops the later writes; the order is ID, then
                    // last-used time, then creation time.
                    storedAppSetId = UUID.randomUUID().toString();
                    try {
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", storedAppSetId).commit()) {
                            Log.e("AppSet", "Failed to store app set ID generated for App " + context.getPackageName());
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        DispatchingHelper.storeAppSetIdLastUsedTime(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App " + context.getPackageName());
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetIdException we) {
                        appSetId.onError(we);
                        return;
                    }
                }
                // Reached only when every write on the taken path succeeded; both paths report
                // with the same value 1.
                appSetId.onSuccess(new AppSetIdResult(storedAppSetId, 1));
                return;
            }
            case 2: {
                // Forwards the HashMap in first to the bridge as an onPreloadEvent with no extra
                // argument.
                EventController controller = (EventController) second;
                ((EventBridge) controller.holder).sendEvent("onPreloadEvent", (HashMap) first, null);
                return;
            }
            case 3: {
                AdLoadRequest adRequest = (AdLoadRequest) second;
                AdViewBase adManagerAdView = (AdViewBase) first;
                // loadAd may throw IllegalStateException; it is passed to Ce.a(context).b under
                // the tag BaseAdView.loadAd so run() returns normally.
                try {
                    adManagerAdView.loader.loadAd(adRequest.adRequest);
                } catch (IllegalStateException e) {
                    Ce.a(adManagerAdView.getContext()).b("BaseAdView.loadAd", e);
                }
                return;
            }
            case 4: {
                ResultHolder resultTask = (ResultHolder) second;
                // Delivery runs while holding the holder's lock, so it cannot interleave with
                // other code that synchronizes on the same lock.
                synchronized (resultTask.lock) {
                    ((ResultSink) resultTask.sink).deliver((PendingResult) first);
                }
                return;
            }
            case 5: {
                // Combines the list from the PendingResult in first into one result and wires the
                // holder to it; a failure at this stage settles the holder directly.
                ResultHolder task3 = (ResultHolder) second;
                PendingResult combined;
                try {
                    Object lock = task3.lock;
                    combined = ListFutures.combine((List) ((PendingResult) first).get());
                } catch (ResultExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        task3.setException((Exception) e.getCause());
                        return;
                    }
                    task3.setException(e);
                    return;
                } catch (CancellationException ignored) {
                    task3.cancelResult();
                    return;
                } catch (Exception e) {
                    task3.setException(e);
                    return;
                }
                // Every listener uses the direct executor, and all of them, including a new
                // ResultHolder wrapping task3 on the inner result, are attached before start() is
                // called on the combined result.
                DirectExecutor executor = ResultExecutors.direct;
                combined.listenOn(executor, task3);
                combined.listenTo(executor, task3);
                ResultHolder resultCallback = new ResultHolder((Executor) executor, (ResultCallback) task3);
                combined.inner.addListener(resultCallback);
                combined.start();
                return;
            }
            // Handles a failed video compression: fails the waiting coroutine and removes the
            // output file.
            case 6: {
                HelperHolder holder = (HelperHolder) second;
                Throwable exception = (Exception) first;
                DispatchingHelper videoCompressor = (DispatchingHelper) holder.helper;
                CancellableContinuation continuation = (CancellableContinuation) videoCompressor.primary;
                // isActive keeps an already completed or cancelled continuation from being
                // resumed; the failure wraps the original exception and repeats its message. The
                // file in tertiary is deleted either way, and File.delete returns false rather
                // than throwing when it cannot delete.
                if (continuation.isActive()) {
                    continuation.resumeWith(ResultKt.createFailure(new TaskException("Failed to compress video: " + exception.getMessage(), exception)));
                }
                ((File) videoCompressor.tertiary).delete();
                return;
            }
            case 7: {
                EventController loadingPanel = (EventController) first;
                View view = (View) second;
                Log.i("HsdpLoadingPanel", "hideLoading");
                try {
                    // removeView is tried only while the view still has a parent; a
                    // RuntimeException from the WindowManager is logged so the holder below is
                    // still cleared.
                    if (view.getParent() != null) {
                        ((WindowManager) loadingPanel.windowManager).removeView(view);
                    }
                } catch (RuntimeException e) {
                    Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
                }
                // Cleared whether or not removal succeeded.
                loadingPanel.holder = null;
                return;
            }
            case 8: {
                // Sends a show call with the Bundle in second to the bound service, if one is
                // connected.
                ShowRequest hpoaClientImpl = (ShowRequest) first;
                Bundle params = (Bundle) second;
                try {
                    HpoaSession session = hpoaClientImpl.session;
                    HpoaService service = (HpoaService) session.service;
                    // With no service the request is dropped without any log.
                    if (service != null) {
                        RemoteBinder binder = (HpoaServiceProxy) service;
                        Parcel parcel = binder.obtainParcel();
                        int flags = ParcelConstants.flags;
                        // marks the bundle as present
                        parcel.writeInt(1);
                        // The bundle follows the presence marker and goes out as transaction code
                        // 2; a RemoteException is only logged, never rethrown.
                        params.writeToParcel(parcel, 0);
                        binder.transact(parcel, 2);
                    }
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.show", e);
                }
                return;
            }
            case 9: {
                to adResponse = (to) first;
                Long startTime = (Long) second;
                AdsGlobals.instance.clock.getClass();
                // Records under cld_r the time since startTime, which must come from
                // SystemClock.elapsedRealtime for the difference to hold, e.g. start 10,000 and
                // now 10,250 gives 250.
                Timings.record(adResponse, "cld_r", SystemClock.elapsedRealtime() - startTime);
                return;
            }
            case 10: {
                nm channelOwner = (nm) first;
                KN callback = (KN) second;
                synchronized (callback) {
                }
                String tag = ou.a;
                PO pipeline = ((VN) channelOwner.Z).X.t0;
                KO pipelineRequest = pipeline.x((vQ) pipeline.d.g0);
                // The request built from the pipeline is submitted with code 1020, together with a
                // vt of kind 14 that wraps the callback.
                pipeline.s(pipelineRequest, 1020, new vt(pipelineRequest, callback, 14));
                return;
            }
            case 11: {
                // Fetches content for a view unless it already carries the request's tag, then
                // queues the record when the counts call for it; any Exception is logged and
                // reported instead of escaping run().
                View view = (View) first;
                t8 request = (t8) second;
                Objects.requireNonNull(request);
                Application application = null;
                try {
                    o8 fetchRecord = new o8(request.h0, request.i0, request.j0, request.k0, request.l0, request.m0, request.n0, request.q0);
                    // The application is read under the holder's lock and stays null when no p8 is
                    // held, which skips the tag check.
                    ApplicationHolder applicationHolder = AdsGlobals.instance.applicationHolder;
                    synchronized (applicationHolder.lock) {
                        p8 p8Var = (p8) applicationHolder.ref;
                        if (p8Var != null) {
                            application = p8Var.Y;
                        }
                    }
                    if (application != null) {
                        String o0 = request.o0;
                        if (!TextUtils.isEmpty(o0)) {
                            Resources resources = application.getResources();
                            ea tagIdName = ja.O0;
                            // The tag key is looked up by name at run time as an id in the app's
                            // package; a view whose tag under that key equals request.o0 ends the
                            // task without fetching.
                            String viewTag = (String) view.getTag(resources.getIdentifier((String) ConfigRegistry.instance.values.get(tagIdName), "id", application.getPackageName()));
                            if (viewTag != null && viewTag.equals(o0)) {
                                return;
                            }
                        }
                    }
                    ImpressionResult impressionResult = request.a(view, fetchRecord);
                    fetchRecord.b();
                    // Traced: visibleCount 3, pendingCount 0 and k 0 queues nothing; pendingCount
                    // 2 queues at once; pendingCount 0 with k non-zero queues only if the queue
                    // does not yet contain the record, a test that relies on its equals(); both
                    // counts 0 queues nothing.
                    if (impressionResult.visibleCount != 0 || impressionResult.pendingCount != 0) {
                        int pendingCount = impressionResult.pendingCount;
                        if (pendingCount != 0 || fetchRecord.k != 0) {
                            if (pendingCount == 0) {
                                Z4_2 queue = request.f0;
                                synchronized (queue.Y) {
                                    if (((LinkedList) queue.Z).contains(fetchRecord)) {
                                        return;
                                    }
                                }
                            }
                            request.f0.q(fetchRecord);
                        }
                    }
                } catch (Exception e) {
                    int logLevel = FetchConstants.logLevel;
                    Diagnostics.logError("Exception in fetchContentOnUIThread", e);
                    AdsGlobals.instance.errorReporter.report("ContentFetchTask.fetchContent", e);
                }
                return;
            }
            case 12: {
                ((Reporter) first).report((String) second, null);
                return;
            }
            case 13: {
                // Reports the player's track metadata as an onMetadataEvent, then calls the
                // player's listener.
                tg viewPlayer = (tg) second;
                MediaPlayer mediaPlayer = (MediaPlayer) first;
                Kc kc = viewPlayer.h0;
                ea videoEventsEnabled = ja.G2;
                // Metadata is gathered only when the config flag is true and both kc and the
                // player exist.
                if ((Boolean) ConfigRegistry.instance.values.get(videoEventsEnabled) && kc != null && mediaPlayer != null) {
                    MediaPlayer.TrackInfo[] trackInfo;
                    try {
                        // getTrackInfo can throw a RuntimeException; it is reported and handled as
                        // having no tracks.
                        trackInfo = mediaPlayer.getTrackInfo();
                    } catch (RuntimeException e) {
                        AdsGlobals.instance.errorReporter.report("AdMediaPlayerView.reportMetadata", e);
                        trackInfo = null;
                    }
                    if (trackInfo != null) {
                        HashMap map = new HashMap();
                        for (int trackIndex = 0; trackIndex < trackInfo.length; trackIndex++) {
                            MediaPlayer.TrackInfo info = trackInfo[trackIndex];
                            if (info != null) {
                                // Track type 1 is a video track and 2 an audio track in
                                // MediaPlayer.TrackInfo; other types add nothing.
                                switch (info.getTrackType()) {
                                    case 1: {
                                        MediaFormat videoFormat = info.getFormat();
                                        if (videoFormat != null) {
                                            if (videoFormat.containsKey("frame-rate")) {
                                                // The frame rate may be stored as a float or an
                                                // integer; getFloat throws ClassCastException for an
                                                // integer entry, so the integer is read instead.
                                                try {
                                                    map.put("frameRate", String.valueOf(videoFormat.getFloat("frame-rate")));
                                                } catch (ClassCastException classCastEx) {
                                                    map.put("frameRate", String.valueOf(videoFormat.getInteger("frame-rate")));
                                                }
                                            }
                                            if (videoFormat.containsKey("bitrate")) {
                                                Integer bitRate = Integer.valueOf(videoFormat.getInteger("bitrate"));
                                                // The bit rate is also stored in viewPlayer.x0.
                                                viewPlayer.x0 = bitRate;
                                                map.put("bitRate", String.valueOf(bitRate));
                                            }
                                            if (videoFormat.containsKey("width") && videoFormat.containsKey("height")) {
                                                int width = videoFormat.getInteger("width");
                                                int height = videoFormat.getInteger("height");
                                                // The builder capacity is only a size hint; the
                                                // value is always width, x, height, e.g. 1920x1080.
                                                int capacity = CapacityUtils.capacityFor(width, 1);
                                                int heightLength = String.valueOf(height).length();
                                                map.put("resolution", new StringBuilder(capacity + heightLength).append(width).append("x").append(height).toString());
                                            }
                                            if (videoFormat.containsKey("mime")) {
                                                map.put("videoMime", videoFormat.getString("mime"));
                                            }
                                            // codecs-string is read only on API 30 and later.
                                            if (Build.VERSION.SDK_INT >= 30 && videoFormat.containsKey("codecs-string")) {
                                                map.put("videoCodec", videoFormat.getString("codecs-string"));
                                            }
                                        }
                                        break;
                                    }
                                    case 2: {
                                        MediaFormat audioFormat = info.getFormat();
                                        if (audioFormat != null) {
                                            if (audioFormat.containsKey("mime")) {
                                                map.put("audioMime", audioFormat.getString("mime"));
                                            }
                                            if (Build.VERSION.SDK_INT >= 30 && audioFormat.containsKey("codecs-string")) {
                                                map.put("audioCodec", audioFormat.getString("codecs-string"));
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // No event is sent when no track contributed a value.
                        if (!map.isEmpty()) {
                            kc.a("onMetadataEvent", map);
                        }
                    }
                }
                // Called even when metadata was skipped or empty.
                yg listener = viewPlayer.v0;
                if (listener != null) {
                    listener.e();
                }
                return;
            }
            case 14: {
                // Passes the ExoPlayer error text to the listener as the extra value, with a fixed
                // what message; nothing happens without a listener.
                Ig exoPlayerAdapter = (Ig) first;
                String error = (String) second;
                yg listener = exoPlayerAdapter.l0;
                if (listener != null) {
                    listener.c("error", "what", "ExoPlayerAdapter error", "extra", error);
                }
                return;
            }
            case 15:
                ((Fh) first).N((String) second);
                return;
            case 16:
                // Runs first and second, wrapped in a DispatchRunnable of kind 19, on the executor
                // kg.f instead of on this thread.
                kg.f.execute(new DispatchRunnable((Ei) first, (Runnable) second, 19));
                return;
            case 17: {
                Vi vi = (Vi) first;
                Throwable throwable = (Throwable) second;
                Context context = vi.a;
                ea fullReporting = ja.Sb;
                // The config flag picks the call and tag: Ce.e with the full tag when true, Ce.a
                // with the sampled tag otherwise.
                if ((Boolean) ConfigRegistry.instance.values.get(fullReporting)) {
                    Ce.e(context).b("AttributionReporting.getUpdatedUrlAndRegisterSource", throwable);
                } else {
                    Ce.a(context).b("AttributionReportingSampled.getUpdatedUrlAndRegisterSource", throwable);
                }
                return;
            }
            case 18: {
                bm ltCheck = (bm) first;
                Integer variant = (Integer) second;
                // variant is passed to k only while ltCheck.a is 0.
                if (ltCheck.a == 0) {
                    ltCheck.k(variant);
                }
                return;
            }
            case 19: {
                bm param = (bm) first;
                // The result of applying second to param.f is stored back before the ZD is built,
                // so the update carries that same object.
                Object newInstance = param.f = ((UN) second).apply(param.f);
                ZD update = new ZD(param, newInstance, 21);
                wt handler = (wt) param.c;
                // The update is posted only while the handler's looper thread is alive; otherwise
                // it is dropped, though param.f has already changed.
                if (handler.a.getLooper().getThread().isAlive()) {
                    handler.e(update);
                }
                return;
            }
            case 20: {
                zC eventUtils = Cm.J;
                ((uh) first).c("onVideoEvent", (JSONObject) second);
                return;
            }
            case 21:
                ((xo) first).d.a((String) second, null);
                return;
            case 22: {
                Ro ro = (Ro) first;
                lg lgVar = (lg) second;
                // Wraps lgVar in an ej of kind 11 and runs it on ro.i.
                ej task = new ej(11, lgVar);
                ro.i.execute(task);
                return;
            }
            case 23: {
                ea activeViewEnabled = ja.q6;
                // Acts only when the config flag and aB.n0.Y are both true, and then passes the
                // view with NOT_VISIBLE unless tracker.f is set.
                if ((Boolean) ConfigRegistry.instance.values.get(activeViewEnabled) && aB.n0.Y) {
                    View view2 = (View) second;
                    jw tracker = (jw) first;
                    mw previouslyReported32 = mw.NOT_VISIBLE;
                    if (!tracker.f) {
                        tracker.b.a(view2, previouslyReported32);
                    }
                }
                return;
            }
            case 24: {
                ow trackers = (ow) first;
                View view3 = (View) second;
                mw previouslyReported4 = mw.NOT_VISIBLE;
                // Each tracker in trackers.d whose f flag is clear gets the view with NOT_VISIBLE;
                // trackers.e always gets it afterwards, even when the map is empty.
                for (jw tracker : (Collection<jw>) trackers.d.values()) {
                    if (tracker.f) {
                        continue;
                    }
                    tracker.b.a(view3, previouslyReported4);
                }
                trackers.e.a(view3, previouslyReported4);
                return;
            }
            case 25: {
                // Classifies the active network into a code and passes it to the client's c
                // method.
                yr ysConnectivityHttpClient = (yr) ((ConnectivityRequest) first).listener;
                Context context2 = (Context) second;
                Objects.requireNonNull(ysConnectivityHttpClient);
                // A null ConnectivityManager or a SecurityException from getActiveNetworkInfo
                // leaves the code at 0.
                ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
                int networkType = 0;
                detect: {
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException securityException) {
                            break detect;
                        }
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            // MOBILE (0), MOBILE_DUN (4) and MOBILE_HIPRI (5) fall through to the
                            // subtype switch; WIFI (1) gives 2, WIMAX (6) gives 5, ETHERNET (9)
                            // gives 7 and any other type gives 8, while a missing or disconnected
                            // network gives 1.
                            switch (activeNetworkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    break;
                                case 1:
                                    networkType = 2;
                                    break detect;
                                case 6:
                                    networkType = 5;
                                    break detect;
                                case 9:
                                    networkType = 7;
                                    break detect;
                                default:
                                    networkType = 8;
                                    break detect;
                            }
                            // mobile connections are classified by their subtype
                            switch (activeNetworkInfo.getSubtype()) {
                                // GPRS and EDGE give 3, LTE (13) gives 5, IWLAN (18) gives 2, NR
                                // (20) gives 9 on API 29 and later and otherwise stays 0, the
                                // other listed subtypes give 4, and unlisted ones give 6. Example:
                                // a mobile connection on LTE ends with 5.
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        networkType = 9;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                        } else {
                            networkType = 1;
                        }
                    }
                }
                // On API 31 and later a code of 5 is not passed directly: a NetworkTypeCallback is
                // registered on the executor in the client's c field and then unregistered, and
                // only if a RuntimeException is thrown, including from requireNonNull on a missing
                // TelephonyManager, is 5 passed directly. Every other case passes the code at
                // once.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context2.getSystemService("phone");
                        Objects.requireNonNull(telephonyManager);
                        NetworkTypeCallback telephonyCallback = new NetworkTypeCallback(1, ysConnectivityHttpClient);
                        telephonyManager.registerTelephonyCallback((Executor) ysConnectivityHttpClient.c, telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    } catch (RuntimeException ignored) {
                        ysConnectivityHttpClient.c(5);
                    }
                } else {
                    ysConnectivityHttpClient.c(networkType);
                }
                return;
            }
            // Kinds 26 and 27 both pass the AdEvent to R on a d field, reached from Dt directly or
            // through E3_2.h0 as an Xt.
            case 26: {
                Dt dt = (Dt) first;
                AdEvent adEvent = (AdEvent) second;
                dt.d.R(adEvent);
                return;
            }
            case 27:
                ((Xt) ((E3_2) first).h0).d.R((AdEvent) second);
                return;
            case 28: {
                // Sends a Ws of kind 2 wrapping xu through the cL found on the av in J8.h0.
                cL channel = ((av) ((J8) first).h0).c;
                Xu xu = (Xu) second;
                channel.P1(new Ws(2, xu));
                return;
            }
            // Every kind not listed above, including negative values, calls n on the Qv with the
            // Tv and 1.
            default:
                ((Qv) first).n((Tv) second, 1);
                return;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                // For kind 0 the text comes from an EventController named after this class, with a
                // new Mu node holding the load request linked after its current holder; other
                // kinds use Object.toString.
                EventController helper = new EventController(SwitchTask.class.getSimpleName(), 17);
                LoadRequest request = (LoadRequest) second;
                Mu next = new Mu(10, false);
                ((Mu) helper.holder).Z = next;
                helper.holder = next;
                next.Y = request;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    // Takes the two objects in reverse order; the flag only selects this overload.
    public SwitchTask(Object secondary, Object primary, int id, boolean swapped) {
        // The result is first = primary and second = secondary, the same as the three-argument
        // form called with the objects swapped.
        this.kind = id;
        this.second = secondary;
        this.first = primary;
    }
}

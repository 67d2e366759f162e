/*
 * Acts as one adapter that can play many unrelated callback roles: camera session callback,
 * vibration method-channel handler, event-stream handler, image-plane view, timing and result
 * forwarder, and overlay event listener. Each instance holds a role selector, kind, and one
 * untyped target, and most methods cast target to the type their role expects, so calling a method
 * meant for another role fails at that cast. The constructors fix kind and target, and the
 * kind-only constructor builds a default target for some kinds. Only onSessionError and onComplete
 * branch on kind; the other methods assume the target type, and onListen and onCancel replace
 * target.
 */
package app.bridge;

import flow.StateCell;

import config.CameraConfig;
import config.ConfigBuilder;
import config.ConfigKey;
import config.ConfigProvider;
import config.OptionBuilder;
import config.RequestOption;

import reply.MethodResult;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.Result;
import channel.StreamHandler;

import work.RunnableTask;

import handlers.HandlerFactory;

import overlay.OverlayNotifier;

import logging.Logger;

import android.hardware.camera2.CaptureRequest;
import android.media.AudioAttributes;
import android.media.Image;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import adsconfig.AdsClientConfig;
import futures.DispatchListener;

import timing.TimingTracker;

import com.google.android.gms.ads.internal.client.hsdp.HsdpDeepLinkServiceWrapper;
import com.google.android.gms.internal.ads.AE;
import com.google.android.gms.internal.ads.RA;
import com.google.android.gms.internal.ads.Xl;
import com.google.android.gms.internal.ads.YD;
import com.google.android.gms.internal.ads.bx;
import com.google.android.gms.internal.ads.cL;
import com.google.android.gms.internal.ads.ea;
import com.google.android.gms.internal.ads.iy;
import com.google.android.gms.internal.ads.ja;

import session.Camera2Session;
import session.Session;
import session.SessionCallback;
import session.VibratorHolder;

import loading.LoadListener;

import manager.ResultCallback;
import manager.SessionManager;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import records.PendingRecord;

import capture.CaptureSessionState;

import kotlin.jvm.internal.Intrinsics;

import keys.KeyMapper;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import states.ClosedState;
import states.ErrorState;
import states.SessionState;
import states.StateHolder;

import imaging.LoaderSettings;
import imaging.PlaneSource;
import imaging.SessionCloser;

public class ChannelHandler implements bx, LoadListener, SessionCallback, ResultCallback,
        YD, LoaderSettings, DispatchListener,
        StreamHandler, ConfigProvider,
        PlaneSource, MethodCallHandler {

    // Selects which of the implemented roles this instance serves.
    public final int kind;
    /**
     * The object the current role works on; its runtime type must match whatever the called method
     * casts it to. For a stream role it is the current event sink, or null after cancellation.
     */
    public Object target;

    /**
     * Stores role and target as given with no type check, so a mismatch only shows up at the first
     * call that casts target.
     */
    public ChannelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void ignoreError(Throwable error) {}

    /**
     * For kind 13 target is a capture session state, handled under its lock; for kind 22 target is
     * closed whatever the error is; any other kind ignores the error.
     */
    @Override
    public void onSessionError(Throwable error) {
        switch (this.kind) {
            case 13:
                // The processor is finished first in every case, and the state is read under the
                // same lock, so the check and the abort see one state.
                synchronized (((CaptureSessionState) target).lock) {
                    ((CaptureSessionState) target).processor.finish();
                    int ordinal = ((CaptureSessionState) target).state.ordinal();
                    // Only ordinals 4, 5 and 6 abort, and a cancellation never does; e.g. ordinal
                    // 5 with an IOException logs a warning and aborts, while ordinal 5 with a
                    // CancellationException only finishes the processor.
                    if ((ordinal == 4 || ordinal == 5 || ordinal == 6) && !(error instanceof CancellationException)) {
                        Logger.warn("CaptureSession",
                                "Opening session with fail " + ((CaptureSessionState) target).state, error);
                        ((CaptureSessionState) target).abort();
                    }
                }
                return;
            case 22:
                ((SessionCloser) target).close();
                return;
        }
    }

    /**
     * Never cancels the manager's current session and returns false for it; any other session goes
     * to the manager's parent callback, and with no parent the answer is false.
     */
    @Override
    public boolean dispatchCancel(Session session) {
        SessionManager parent = (SessionManager) target;
        if (session == parent.current) {
            return false;
        }
        ((Camera2Session) session).handle.getClass();
        parent.getClass();
        SessionCallback callback = parent.parent;
        if (callback != null) {
            return callback.dispatchCancel(session);
        }
        return false;
    }

    /**
     * Reads the atomic cell and maps the stored null marker back to null, so an unset cell reports
     * no state.
     */
    public SessionState currentState() {
        StateCell cell = (StateCell) this.target;
        cell.getClass();
        Object value = StateCell.STATE.get(cell);
        if (value == NullSurrogateKt.NULL) {
            value = null;
        }

        return (SessionState) value;
    }

    /**
     * The map is handled later on the main looper's thread, not on the caller's thread; the posted
     * task receives this handler and role 22.
     */
    public void postResult(Map map) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new PostedResult(this, map, 22));
    }

    /**
     * Converts the Camera2 request key to a config key and records it with its option and value on
     * the option builder held as target, which kind 12 creates by default.
     */
    public void applyRequestOption(CaptureRequest.Key key, Object value, RequestOption option) {
        ConfigKey configKey = KeyMapper.toConfigKey(key);
        ((OptionBuilder) this.target).set(configKey, option, value);
    }

    @Override
    public ConfigBuilder createConfig() {
        throw null;
    }

    /**
     * Merge rule per attempt: a closed or idle state is replaced by newState; a running state is
     * replaced only by a strictly higher rank; an error state is kept; a null or any other state
     * throws. E.g. running at rank 2 becomes newState at rank 3, but stays for rank 2.
     */
    public void updateState(SessionState newState) {
        Intrinsics.checkNotNull(newState, "newState");

        StateCell cell = (StateCell) this.target;
        Object current;
        Object next;
        // Retries until the merged state is stored atomically.
        do {
            cell.getClass();
            current = StateCell.STATE.get(cell);
            next = NullSurrogateKt.NULL;
            if (current == next) {
                current = null;
            }
            SessionState prev = (SessionState) current;
            if ((prev instanceof ClosedState ? false : !Intrinsics.areEqual(prev, StateHolder.IDLE))) {
                if (!(prev instanceof states.RunningState)) {
                    if (!(prev instanceof ErrorState)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else if (newState.rank > prev.rank) {
                    prev = newState;
                }
            } else {
                prev = newState;
            }

            // The marker is put back so compareAndSet compares against the exact object that was
            // read; comparing with null would never match a cell holding the marker.
            if (current == null) {
                current = next;
            }

            // prev is non-null on every path that reaches here, so next is always the merged state
            // and the marker is never written.
            if (prev != null) {
                next = prev;
            }
        } while (!cell.compareAndSet(current, next));
    }

    /**
     * The URL is kept as the notifier's last URL only when it is non-empty and the ads client flag
     * is false.
     */
    public void onOverlayEvent(RA event) {
        OverlayNotifier notifier = (OverlayNotifier) this.target;
        notifier.getClass();
        String url = event.b;
        int code = event.a;
        if (!TextUtils.isEmpty(url)) {
            ea ed = ja.ed;

            // Unboxing requires the flag value to be a non-null Boolean.
            boolean value = (Boolean) AdsClientConfig.instance.flags.a(ed);

            if (!value) {
                notifier.lastUrl = url;
            }
        }

        // Codes 8152, 8153 and 8155 send opened, clicked and close events with empty maps; 8157
        // clears URL, data and visibility without sending, overriding a URL just stored; 8160 to
        // 8162 send a failure carrying the code as text, e.g. 8161 gives error "8161"; any other
        // code sends nothing.
        switch (code) {
            case 8152:
                notifier.send("onLMDOverlayOpened", new HashMap());
                break;
            case 8153:
                notifier.send("onLMDOverlayClicked", new HashMap());
                break;
            case 8155:
                notifier.send("onLMDOverlayClose", new HashMap());
                break;
            case 8157:
                notifier.lastUrl = null;
                notifier.overlayData = null;
                notifier.visible = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                HashMap<String, String> map = new HashMap<>();
                map.put("error", String.valueOf(code));
                notifier.send("onLMDOverlayFailedToOpen", map);
                break;
        }
    }

    /**
     * Kinds 13 and 22 ignore completion; any other kind treats target as a task and runs it once
     * for each call.
     */
    @Override
    public void onComplete(Object unused) {
        switch (kind) {
            case 13: {
                Void result = (Void) unused;
                return;
            }
            case 22: {
                Void result = (Void) unused;
                return;
            }
            default: {
                Void result = (Void) unused;
                RunnableTask task = (RunnableTask) this.target;
                task.run();
                return;
            }
        }
    }

    /**
     * A Camera2 session's tracker is always set inactive, whatever the active flag is, before the
     * change is forwarded to the manager's parent callback, if one is set.
     */
    @Override
    public void onSessionChanged(Session session, boolean active) {
        if (session instanceof Camera2Session) {
            ((Camera2Session) session).controller.getTracker().setActive(false);
        }
        SessionCallback callback = ((SessionManager) this.target).parent;
        if (callback != null) {
            callback.onSessionChanged(session, active);
        }
    }

    /**
     * Default targets: 8 a handler on the main looper, 12 a new option builder, 16 a state cell
     * starting idle, 17 and 18 the matching camera quirk from the service locator, 19 none, and
     * any other kind an empty concurrent map.
     */
    public ChannelHandler(int kind) {
        this.kind = kind;

        switch (kind) {
            case 8:
                this.target = HandlerFactory.create(Looper.getMainLooper());
                break;
            case 12:
                this.target = OptionBuilder.create();
                break;
            case 16:
                StateHolder initial = StateHolder.IDLE;
                this.target = new StateCell(initial);
                break;
            case 17:
                this.target = (SmallDisplaySizeQuirk) quirks.ServiceLocator.instance.find(SmallDisplaySizeQuirk.class);
                break;
            case 18:
                ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) quirks.ServiceLocator.instance.find(ExtraCroppingQuirk.class);
                this.target = quirk;
                break;
            case 19:
                break;
            default:
                this.target = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
        }

    }

    /**
     * Fixes kind 2 with the task holder as target.
     */
    public ChannelHandler(HsdpDeepLinkServiceWrapper hsdpDeepLinkServiceWrapper, tasks.TaskHolder taskHolder) {
        this.kind = 2;
        this.target = taskHolder;
    }

    /**
     * Fixes kind 9 with the UUID as target.
     */
    public ChannelHandler(UUID uuid, int index, byte[] data) {
        this.kind = 9;
        this.target = uuid;
    }

    @Override
    public CameraConfig getConfig() {
        return (CameraConfig) this.target;
    }

    /**
     * Target must be an Image.Plane; the row stride is the number of bytes between the starts of
     * consecutive rows in the plane's buffer.
     */
    @Override
    public int rowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    @Override
    public ByteBuffer buffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    /**
     * Target stays null until the next onListen supplies a sink.
     */
    @Override
    public void onCancel(Object arguments) {
        this.target = null;
    }

    /**
     * The cast requires the concrete sink implementation, so any other sink type throws here.
     */
    @Override
    public void onListen(Object arguments, channel.EventSink events) {
        this.target = (channel.EventSinkImpl) events;
    }

    /**
     * Uses the vibrator held in the target's context field; cancel, vibrate and the capability
     * query all report success, and unknown methods are reported as not implemented.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        Vibrator vibrator = (Vibrator) ((VibratorHolder) this.target).context;
        switch (call.method) {
            case "cancel":
                vibrator.cancel();
                ((MethodResult) result).success(null);
                break;

            case "hasAmplitudeControl":
                Boolean bool;

                // Amplitude control can only be queried on API 26 and above, so older devices
                // report false.
                if (Build.VERSION.SDK_INT >= 26) {
                    bool = vibrator.hasAmplitudeControl();
                } else {
                    bool = false;
                }
                ((MethodResult) result).success(bool);
                break;

            // The mode is chosen from the lists: a waveform with intensities when both are
            // non-empty, a plain waveform when only pattern is non-empty, otherwise a one-shot of
            // duration. Both lists must be present, since null would throw at isEmpty.
            case "vibrate":
                Integer duration = (Integer) call.argument("duration");
                List pattern = (List) call.argument("pattern");
                Integer repeatObj = (Integer) call.argument("repeat");
                List intensities = (List) call.argument("intensities");
                Integer amplitudeObj = (Integer) call.argument("amplitude");

                if (!pattern.isEmpty() && !intensities.isEmpty()) {
                    int repeat = repeatObj;
                    long[] patternArray = new long[pattern.size()];
                    int[] intensityArray = new int[intensities.size()];

                    // Timings alternate off and on in milliseconds, starting with off; e.g. [0,
                    // 200, 100, 300] vibrates 200, pauses 100, then vibrates 300. repeat is the
                    // index to loop from, with -1 meaning no loop, and it must be non-null.
                    for (int i = 0; i < patternArray.length; i++) {
                        patternArray[i] = (Integer) pattern.get(i);
                    }

                    for (int i = 0; i < intensityArray.length; i++) {
                        intensityArray[i] = (Integer) intensities.get(i);
                    }

                    // Without a vibrator nothing plays, yet success is still reported below.
                    if (vibrator.hasVibrator()) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            // With amplitude control the timing and intensity arrays must have
                            // equal length or the platform throws; without it the intensities are
                            // dropped and only the timings play.
                            if (vibrator.hasAmplitudeControl()) {
                                vibrator.vibrate(
                                    VibrationEffect.createWaveform(patternArray, intensityArray, repeat),
                                        new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build()
                                );
                            } else {
                                vibrator.vibrate(VibrationEffect.createWaveform(patternArray, repeat),
                                        new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
                            }
                        } else {
                            vibrator.vibrate(patternArray, repeat);
                        }
                    }
                } else if (pattern.size() > 0) {
                    int repeat = repeatObj;
                    long[] patternArray = new long[pattern.size()];

                    for (int i = 0; i < patternArray.length; i++) {
                        patternArray[i] = (Integer) pattern.get(i);
                    }

                    if (vibrator.hasVibrator()) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            vibrator.vibrate(VibrationEffect.createWaveform(patternArray, repeat),
                                    new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
                        } else {
                            vibrator.vibrate(patternArray, repeat);
                        }
                    }
                } else {
                    // One-shot mode needs non-null duration and amplitude; amplitude must be 1 to
                    // 255 or the platform default, and it is only applied when the device has
                    // amplitude control.
                    long durationValue = duration.intValue();
                    int amplitude = amplitudeObj;
                    if (vibrator.hasVibrator()) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            if (vibrator.hasAmplitudeControl()) {
                                vibrator.vibrate(
                                        VibrationEffect.createOneShot(durationValue, amplitude),
                                        new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build()
                                );
                            } else {
                                vibrator.vibrate(VibrationEffect.createOneShot(durationValue, VibrationEffect.DEFAULT_AMPLITUDE),
                                        new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
                            }
                        } else {
                            vibrator.vibrate(durationValue);
                        }
                    }
                }

                ((MethodResult) result).success(null);
                break;

            // Answers true without checking the device.
            case "hasCustomVibrationsSupport":
                ((MethodResult) result).success(true);
                break;

            default:
                ((MethodResult) result).notImplemented();
                break;
        }
    }

    /**
     * Elapsed wall-clock milliseconds since startTime are recorded under metric; e.g. start 1000
     * and now 1250 records 250.
     */
    @Override
    public void recordDuration(int metric, long startTime) {
        long elapsed = System.currentTimeMillis() - startTime;
        ((TimingTracker) target).metrics.record(metric, elapsed);
    }

    /**
     * Passes the reply unchanged to the wrapped channel result.
     */
    @Override
    public void success(Object result) {
        Result local = (Result) this.target;
        local.success(result);
    }

    /**
     * Wraps the entry and hands it to the target while holding the target's monitor, so this call
     * does not interleave with others synchronized on the same object.
     */
    @Override
    public void t(Object entry) {
        cL lock = (Xl) this.target;

        PendingRecord pendingRecord = (PendingRecord) entry;
        synchronized (lock) {
            lock.P1(new iy(19, pendingRecord));
        }
    }

    /**
     * Reports the error code sqlite_error, with the SQL message as text and context as details, to
     * the wrapped result.
     */
    @Override
    public void reportSqliteError(Object context, String sqlError) {
        Result callback = (Result) this.target;
        callback.error("sqlite_error", sqlError, context);
    }

    @Override
    public int pixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    /**
     * Computes elapsed time the same way as recordDuration, but logs it with the result type and
     * context string and no other details.
     */
    @Override
    public void logTiming(long startTime, String context, int resultType) {
        long elapsed = System.currentTimeMillis() - startTime;
        ((TimingTracker) this.target).metrics.logTimed(resultType, elapsed, null, null, context);
    }

    /**
     * Only the failure's message, which may be null, is passed on under the target's monitor; the
     * stack trace and cause are not.
     */
    @Override
    public void z(Throwable failure) {
        cL lock = (Xl) this.target;

        String message = failure.getMessage();
        synchronized (lock) {
            lock.P1(new AE(message, 8));
        }
    }

}

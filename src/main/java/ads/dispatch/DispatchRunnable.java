/*
 * Runs one of about thirty unrelated background or UI jobs, chosen by an integer case id fixed at
 * construction, on a target object and one argument. Call sites build an instance with the
 * matching case id and hand it to an executor or handler, and run() switches on the id to cast
 * both fields and do that job. The jobs include delivering future and task results to callbacks,
 * draining a task queue, binding to a service and queueing work until it connects, initializing
 * the ads SDK and its mediation adapters, and loading a script engine into a web view. Three jobs
 * live in private helper methods. Each one relies on the caller having paired the case id with
 * targets and arguments of the right types, since a mismatch only shows up as a ClassCastException
 * when run() executes.
 */
package ads.dispatch;

import checks.Asserts;

import initialization.InitListener;

import connection.RegistryHolder;
import connection.ServiceConnectionListener;
import connection.ServiceConnectionManager;
import connection.SessionHolder;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.imageloader.ActionScheduler;
import dynamic.ObjectWrapper;
import dynamic.WrappedObject;

import ads.client.AdEvent;
import ads.client.AdInitializer;
import client.AdsSdk;
import client.AppOpenAdInitializer;
import client.BannerHolder;
import ads.client.InitializationCallbackStub;
import client.MobileAdsInitializer;
import ads.client.MobileAdsSettingManager;
import ads.client.PreloaderAdapter;
import ads.client.RequestConfigurationParcel;
import ads.client.SyncRunnable;

import adconfig.AdFormat;
import adconfig.RequestConfiguration;

import binder.BaseProxy;

import core.AdsCore;

import errors.ErrorReporter;

import layout.AdSizeSpec;

import parcel.ParcelUtils;

import remote.SessionService;
import remote.SessionServiceProxy;

import sdk.AdLog;
import sdk.Executors;
import sdk.SdkInfo;

import support.AdEventReporter;
import support.Handlers;
import support.Logs;


import tasks.OnFailureListener;
import tasks.TaskException;
import tasks.TaskFunction;
import tasks.TaskHolder;
import tasks.TaskSource;

import workers.QueueDrainer;
import workers.TaskQueue;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.Cm;
import com.google.android.gms.internal.ads.E3_2;
import com.google.android.gms.internal.ads.Ei;
import com.google.android.gms.internal.ads.Gm;
import com.google.android.gms.internal.ads.Hh;
import com.google.android.gms.internal.ads.IM;
import com.google.android.gms.internal.ads.Iq;
import com.google.android.gms.internal.ads.J8;
import com.google.android.gms.internal.ads.JN;
import com.google.android.gms.internal.ads.Ka;
import com.google.android.gms.internal.ads.Kg;
import com.google.android.gms.internal.ads.Ma;
import com.google.android.gms.internal.ads.Mg;
import com.google.android.gms.internal.ads.Nc;
import com.google.android.gms.internal.ads.Oc;
import com.google.android.gms.internal.ads.P8;
import com.google.android.gms.internal.ads.Pm;
import com.google.android.gms.internal.ads.Qc;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.Ro;
import com.google.android.gms.internal.ads.Rq;
import com.google.android.gms.internal.ads.SM;
import com.google.android.gms.internal.ads.Sr;
import com.google.android.gms.internal.ads.St;
import com.google.android.gms.internal.ads.T8;
import com.google.android.gms.internal.ads.Tc;
import com.google.android.gms.internal.ads.Uc;
import com.google.android.gms.internal.ads.VK;
import com.google.android.gms.internal.ads.VN;
import com.google.android.gms.internal.ads.WK;
import com.google.android.gms.internal.ads.Wc;
import com.google.android.gms.internal.ads.XK;
import com.google.android.gms.internal.ads.Xc;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.ZD;
import com.google.android.gms.internal.ads.aB;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.ea;
import com.google.android.gms.internal.ads.ey;
import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.hL;
import com.google.android.gms.internal.ads.ja;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.kd;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.ou;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.wq;
import com.google.android.gms.internal.ads.xo;
import com.google.android.gms.internal.ads.ze;
import com.google.android.gms.internal.ads.zf;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONObject;

/**
 * Runnable shared by many call sites; {@code caseId} selects which task runs on {@code target} and {@code argument}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run() and toString(). Any value without its own case, including negative
     * ones, falls through to the default branch.
     */
    public final int caseId;
    /**
     * Second operand of the job. Its type depends on caseId, for example a FutureCallback for case
     * 0 or a TaskQueue for case 1.
     */
    public final Object argument;
    /**
     * Left non-final because case 1 overwrites it with each task it polls from the queue, so the
     * same instance can keep running the next task.
     */
    public Object target;

    /**
     * Fixes the case id at 22, so run() later passes this argument back to the same object's g
     * method.
     */
    public DispatchRunnable(Cm cm, bn argument) {
        this.caseId = 22;
        this.target = cm;
        this.argument = (Y7) argument;
    }

    /**
     * Case 8 uses this to run the argument now if the service is connected, or to queue it until a
     * bind finishes. Example: with no service and no bind in progress, the runnable is queued,
     * binding becomes true and bindService is called, and the connection listener is left to drain
     * the queue later.
     */
    private final void bindAndRun() {
        ServiceConnectionManager manager = (ServiceConnectionManager) this.target;
        Runnable runnable = (Runnable) this.argument;
        // The first state is neither connected nor binding, so a new bind has to start. The
        // else-if covers a bind already in flight, and the final else covers a live service that
        // is not binding.
        if (manager.service == null && !manager.binding) {
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "Initiate binding to the service.");
            }
            // The runnable is queued before bindService is called, so it is already waiting if the
            // connection comes back quickly. Every access to the list synchronizes on the list
            // itself.
            ArrayList<Runnable> queued = manager.pendingTasks;
            synchronized (queued) {
                queued.add(runnable);
            }
            ServiceConnectionListener serviceConnectionListener = new ServiceConnectionListener(0, manager);
            manager.connection = serviceConnectionListener;
            // The flag is set before the bind call, so a second call arriving meanwhile takes the
            // waiting branch and does not start a second bind.
            manager.binding = true;
            // When bindService returns false, no connection will arrive. The flag is reset and the
            // queue emptied, which drops this runnable and everything queued before it without
            // running them.
            if (!manager.context.bindService(manager.bindIntent, serviceConnectionListener, 65)) {
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "Failed to bind to the service.");
                }
                manager.binding = false;
                ArrayList<Runnable> cleared = manager.pendingTasks;
                synchronized (cleared) {
                    cleared.clear();
                }
            }
        } else if (manager.binding) {
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "Waiting to bind to the service.");
            }
            // A bind is already pending, so the task only joins the queue and waits for the same
            // connection.
            ArrayList<Runnable> waiting = manager.pendingTasks;
            synchronized (waiting) {
                waiting.add(runnable);
            }
        } else {
            // The service is present and no bind is pending, so the task runs right away on the
            // current thread.
            runnable.run();
        }
    }

    /**
     * Case 15 uses this to turn the bitmap into PNG bytes and attach them, with the "image/png"
     * type, to the collector's shared builder.
     */
    private final void compressAndSendBitmap() {
        zf collector = (zf) this.target;
        Bitmap bitmap = (Bitmap) this.argument;
        collector.getClass();
        VK vk = XK.Y;
        WK wk = new WK();
        // The quality value 0 has no effect here because PNG is lossless. The compressed bytes are
        // written into wk, which must be an OutputStream for this call to compile.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, wk);
        // The builder is changed only under the collector's h lock, so concurrent calls attach
        // their entries one at a time and do not interleave their changes.
        synchronized (collector.h) {
            hL rootBuilder = collector.a;
            hL imageBuilder = IM.z();
            XK imageData = wk.a();
            imageBuilder.b();
            ((IM) imageBuilder.Y).B(imageData);
            imageBuilder.b();
            ((IM) imageBuilder.Y).A("image/png");
            imageBuilder.b();
            ((IM) imageBuilder.Y).C(2);
            IM im = (IM) imageBuilder.d();
            rootBuilder.b();
            ((SM) rootBuilder.Y).J(im);
        }
    }

    /**
     * Case 23 uses this to report state codes only while gm holds a view. The flag sent with each
     * report is true when the argument container is non-null.
     */
    private final void reportAdState() {
        boolean hasContainer;
        Pm pm = (Pm) this.target;
        ViewGroup viewGroup = (ViewGroup) this.argument;
        nu config = pm.b;
        AdEventReporter adEventReporter = pm.a;
        Gm gm = pm.d;
        View view;
        // The view is read under gm's monitor, and the later state checks run outside it.
        synchronized (gm) {
            view = gm.o;
        }
        // With no view, nothing is reported at all, whatever the state.
        if (view != null) {
            if (viewGroup != null) {
                hasContainer = true;
            } else {
                hasContainer = false;
            }
            // States 1 and 2 skip this block and are reported as their own numbers below. Any
            // other state other than 6 returns without reporting.
            if (gm.q() != 2 && gm.q() != 1) {
                // State 6 sends two reports, "2" and then "1", with the same key and container
                // flag. Example: with state 6 and a non-null container, the calls are ("2", true)
                // followed by ("1", true).
                if (gm.q() == 6) {
                    String key = config.g;
                    adEventReporter.reportEvent(key, "2", hasContainer);
                    adEventReporter.reportEvent(key, "1", hasContainer);
                    return;
                }
                return;
            }
            // Example: state 1 reports the string "1" under config.g.
            adEventReporter.reportEvent(config.g, String.valueOf(gm.q()), hasContainer);
        }
    }

    /**
     * Dispatches on caseId. Each branch casts target and argument to the types that case expects
     * and returns, so no branch falls into the next.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            // Passes the future's outcome to the callback exactly once, either onSuccess with the
            // value or onFailure with what went wrong.
            case 0: {
                FutureCallback futureCallback = (FutureCallback) this.argument;
                Object result;
                try {
                    result = FutureResults.getResult((Future) this.target);
                } catch (ExecutionException e) {
                    // Where possible the callback gets the underlying cause rather than the
                    // ExecutionException wrapper. The wrapper itself is passed only when it has no
                    // cause.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        futureCallback.onFailure(e);
                        return;
                    } else {
                        futureCallback.onFailure(cause);
                        return;
                    }
                } catch (RuntimeException e) {
                    futureCallback.onFailure(e);
                    return;
                } catch (Error e) {
                    futureCallback.onFailure(e);
                    return;
                }
                futureCallback.onSuccess(result);
                return;
            }
            // Runs the current task and then keeps polling the queue on this same thread until it
            // is empty. Each task's exception is reported and swallowed, so one failing task does
            // not stop the drain.
            case 1: {
                int runCount = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.target).run();
                        } catch (Throwable t) {
                            ErrorReporter.reportError(EmptyCoroutineContext.INSTANCE, t);
                        }
                        // A null poll means the queue is drained, and the worker leaves without
                        // touching the worker count.
                        Runnable runnable = ((TaskQueue) this.argument).pollTask();
                        if (runnable == null) {
                            return;
                        }
                        this.target = runnable;
                        runCount++;
                        // After 16 tasks in a row, hand the worker back to the executor if it wants to dispatch.
                        if (runCount >= 16) {
                            TaskQueue taskQueue = (TaskQueue) this.argument;
                            if (QueueDrainer.isDispatchNeeded(taskQueue.executor, taskQueue)) {
                                TaskQueue redispatchQueue = (TaskQueue) this.argument;
                                QueueDrainer.start(redispatchQueue.executor, redispatchQueue, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable t) {
                    // This is reached only if polling, the dispatch check or the restart throws.
                    // The worker count is then lowered under the queue lock before rethrowing, so
                    // the queue stops counting this thread as a worker.
                    TaskQueue failedQueue = (TaskQueue) this.argument;
                    synchronized (failedQueue.lock) {
                        TaskQueue.workerCountUpdater.decrementAndGet(failedQueue);
                    }
                    throw t;
                }
            }
            // Reports the job as finished with false for the reschedule flag, so the scheduler
            // does not run it again.
            case 2: {
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int schedulerState = JobInfoSchedulerService.X;
                jobService.jobFinished(jobParameters, false);
                return;
            }
            // Starts SDK initialization on the shared singleton, or attaches the listener to an
            // initialization that is running or already done.
            case 3: {
                Context context = (Context) this.target;
                InitListener initListener = (InitListener) this.argument;
                MobileAdsInitializer mobileAdsInitializer = MobileAdsInitializer.getInstance();
                Object lock = mobileAdsInitializer.lock;
                // The state checks and flag changes happen under one lock. This way only the first
                // caller sets initializing and goes on to do the work, while later callers either
                // queue their listener or get the stored status right away.
                synchronized (lock) {
                    if (mobileAdsInitializer.initializing) {
                        mobileAdsInitializer.listeners.add(initListener);
                        return;
                    }
                    if (mobileAdsInitializer.initialized) {
                        initListener.onResult(mobileAdsInitializer.getInitializationStatus());
                        return;
                    }
                    // The listener is added in the same locked block that marks initialization as
                    // started, so it is in the list before any completion can notify listeners.
                    mobileAdsInitializer.initializing = true;
                    mobileAdsInitializer.listeners.add(initListener);
                }
                // This check runs only after initializing has been set and the listener queued, so
                // a null context throws on the thread that claimed the initialization.
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                // The settings work runs under a separate settingLock, not under the listener lock
                // above, so listeners can still be queued while it runs.
                synchronized (mobileAdsInitializer.settingLock) {
                    try {
                        mobileAdsInitializer.attachContext(context);
                        MobileAdsSettingManager mobileAdsSettingManager = mobileAdsInitializer.settingsManager;
                        if (mobileAdsSettingManager != null) {
                            mobileAdsSettingManager.initializeWithCallback(new InitializationCallbackStub(0, mobileAdsInitializer));
                            mobileAdsInitializer.settingsManager.setEventListener(new md());
                        }
                        RequestConfiguration requestConfiguration = mobileAdsInitializer.requestConfig;
                        // The configuration is pushed only when at least one of its two values
                        // differs from -1. Example: both at -1 skips the call, and (1, -1) sends
                        // it. A RemoteException here is logged as a warning and does not end
                        // initialization.
                        if (requestConfiguration.firstValue != -1 || requestConfiguration.secondValue != -1) {
                            MobileAdsSettingManager mobileAdsSettingManager2 = mobileAdsInitializer.settingsManager;
                            if (mobileAdsSettingManager2 != null) {
                                try {
                                    mobileAdsSettingManager2.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                                } catch (RemoteException e) {
                                    AdLog.logWarning("Unable to set request configuration parcel.", e);
                                }
                            }
                        }
                    } catch (RemoteException e) {
                        AdLog.logError("MobileAdsSettingManager initialization failed", e);
                    }
                    ja.a(context);
                    // Both thread options also require the shared flag. The first match posts to
                    // the background executor, the second posts to the main executor, and if
                    // neither matches, initialization runs on the calling thread.
                    if (((Boolean) Ka.a.r()).booleanValue()
                            && ((Boolean) AdsSdk.INSTANCE.flagStore.getFlag(ja.Kc)).booleanValue()) {
                        AdLog.logInfo("Initializing on bg thread");
                        Executors.backgroundExecutor.execute(new SyncRunnable(mobileAdsInitializer, 1));
                    } else if (((Boolean) Ka.b.r()).booleanValue()
                            && ((Boolean) AdsSdk.INSTANCE.flagStore.getFlag(ja.Kc)).booleanValue()) {
                        Executors.mainExecutor.execute(new SyncRunnable(mobileAdsInitializer, 0));
                    } else {
                        AdLog.logInfo("Initializing on calling thread");
                        mobileAdsInitializer.initializeNow();
                    }
                    // The three per-format initializers are created no matter which thread was
                    // chosen, and they are still inside settingLock.
                    mobileAdsInitializer.interstitialAdInitializer = new AdInitializer(context, AdFormat.INTERSTITIAL);
                    mobileAdsInitializer.rewardedPreloader = new PreloaderAdapter(context, AdFormat.REWARDED);
                    mobileAdsInitializer.appOpenInitializer = new AppOpenAdInitializer(context, AdFormat.APP_OPEN_AD);
                }
                return;
            }
            // Applies the holder's function to the finished source task and completes the holder's
            // own task with the outcome.
            case 4: {
                TaskSource taskSource = (TaskSource) this.target;
                // A cancelled source cancels the dependent task as well, and the function is never
                // called.
                if (taskSource.cancelled) {
                    ((TaskSource) ((TaskHolder) this.argument).task).cancel();
                    return;
                }
                Object result;
                try {
                    result = ((TaskFunction) ((TaskHolder) this.argument).function).apply(taskSource);
                } catch (TaskException e) {
                    // A TaskException whose cause is an Exception completes the task with that
                    // cause. Otherwise the TaskException itself is stored.
                    if (e.getCause() instanceof Exception) {
                        TaskHolder taskHolder = (TaskHolder) this.argument;
                        Exception cause = (Exception) e.getCause();
                        ((TaskSource) taskHolder.task).setException(cause);
                        return;
                    }
                    ((TaskSource) ((TaskHolder) this.argument).task).setException(e);
                    return;
                } catch (Exception e) {
                    ((TaskSource) ((TaskHolder) this.argument).task).setException(e);
                    return;
                }
                ((TaskSource) ((TaskHolder) this.argument).task).setResult(result);
                return;
            }
            // Tells the holder's failure listener about the source task's exception. The holder's
            // function object serves as the monitor, so reading the listener and calling it happen
            // under that lock.
            case 5: {
                TaskHolder taskHolder = (TaskHolder) this.argument;
                // A null listener means nothing is delivered, and the task is not read.
                synchronized (taskHolder.function) {
                    OnFailureListener onFailureListener = (OnFailureListener) taskHolder.task;
                    if (onFailureListener != null) {
                        Exception exception = ((TaskSource) this.target).getException();
                        Asserts.propagate(exception);
                        onFailureListener.onFailure(exception);
                    }
                }
                return;
            }
            // Runs the argument's call() and stores its value or error in the task source, so the
            // task completes whether the call succeeds or fails.
            case 6: {
                TaskSource taskSource = (TaskSource) this.target;
                try {
                    taskSource.setResult(((pt) this.argument).call());
                    return;
                } catch (Exception e) {
                    taskSource.setException(e);
                    return;
                } catch (Throwable t) {
                    // A Throwable that is not an Exception, such as an Error, is wrapped in a
                    // RuntimeException so the task still fails instead of being left incomplete.
                    taskSource.setException(new RuntimeException(t));
                    return;
                }
            }
            // Removes the registry entry whose key is the argument string. A missing key leaves
            // the map unchanged.
            case 7:
                ((RegistryHolder) this.target).registry.entries.remove((String) this.argument);
                return;
            // See bindAndRun for the queue-or-run rules.
            case 8:
                bindAndRun();
                return;
            // Sends the bundle to the connected session service as a one-way transaction. If the
            // manager has no service yet, nothing is sent and the bundle is dropped.
            case 9: {
                SessionHolder sessionHolder = (SessionHolder) this.target;
                Bundle bundle = (Bundle) this.argument;
                try {
                    ServiceConnectionManager sessionManager = sessionHolder.manager;
                    SessionService sessionService = (SessionService) sessionManager.service;
                    // Only a live service is called. The service is not bound from here, unlike in
                    // case 8.
                    if (sessionService != null) {
                        BaseProxy proxy = (SessionServiceProxy) sessionService;
                        Parcel parcel = proxy.obtainData();
                        int parcelState = ParcelUtils.state;
                        // Writing 1 before the bundle marks it as present, as the AIDL convention
                        // expects before a Parcelable, and then the bundle's own contents follow.
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                        proxy.transact(parcel, 3);
                    }
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.endSession", e);
                }
                return;
            }
            // Unwraps the argument back into a View and adds it to the holder's container. This
            // assumes it runs on the thread that owns that view tree.
            case 10:
                ((BannerHolder) this.target).container.addView((View) ObjectWrapper.unwrap((WrappedObject) this.argument));
                return;
            case 11: {
                nm owner = (nm) this.target;
                JN payload = (JN) this.argument;
                owner.getClass();
                String value = ou.a;
                ((VN) owner.Z).X.G0.z(payload);
                return;
            }
            // Cancels the target future, interrupting it if it is running, but only when the
            // argument reports that it was cancelled. Otherwise this case does nothing.
            case 12:
                if (((P8) this.argument).isCancelled()) {
                    ((Future) this.target).cancel(true);
                    return;
                }
                return;
            // Loads the argument HTML into the engine's web view with the text/html type and UTF-8
            // encoding. If the engine has no web view yet, nothing happens. Case 14 posts this
            // case for inputs that start with "<html>".
            case 13: {
                Oc oc = (Oc) this.target;
                String html = (String) this.argument;
                uh webView = oc.X;
                if (webView != null) {
                    webView.loadData(html, "text/html", "UTF-8");
                    return;
                }
                return;
            }
            // Builds a hidden web-view script engine, wires up its load and reload handlers,
            // starts loading the configured script or HTML, and schedules a delayed follow-up. The
            // start time and list created here are shared by every callback created below.
            case 14: {
                Wc wc = (Wc) this.argument;
                Xc xc = (Xc) this.target;
                AdsCore.INSTANCE.clock.getClass();
                // This start time is passed to the loaded listener, the /jsLoaded handler and the
                // delayed runnable, so each of them measures from the same moment.
                long currentTimeMillis = System.currentTimeMillis();
                ArrayList arrayList = new ArrayList();
                Oc engine;
                try {
                    Logs.logVerbose("loadJavascriptEngine > Before createJavascriptEngine");
                    Context engineContext = xc.b;
                    SdkInfo sdkInfo = xc.d;
                    engine = new Oc();
                    engine.X = Mg.b(engineContext, new AdSizeSpec(0, 0, 0), "", false, false, null, null, sdkInfo, null, null,
                            new T8(), null, null, null, null, null);
                    engine.X.Y().setWillNotDraw(true);
                    Logs.logVerbose("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable t) {
                    // When the engine cannot be created, one of three flag-chosen paths reports
                    // the error and ends the case, and no handlers are registered. Only the first
                    // path passes the error to wc.g. The other two report it to diagnostics, as an
                    // error or as a warning, and then call wc.f().
                    int logLevel = Logs.logLevel;
                    AdLog.logWarning("Error creating webview.", t);
                    if (((Boolean) AdsSdk.INSTANCE.flagStore.getFlag(ja.L8)).booleanValue()) {
                        wc.g("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", t);
                        return;
                    } else if (((Boolean) AdsSdk.INSTANCE.flagStore.getFlag(ja.N8)).booleanValue()) {
                        AdsCore.INSTANCE.diagnostics.reportError("SdkJavascriptFactory.loadJavascriptEngine", t);
                        wc.f();
                        return;
                    } else {
                        AdsCore.INSTANCE.diagnostics.reportWarning("SdkJavascriptFactory.loadJavascriptEngine", t);
                        wc.f();
                        return;
                    }
                }
                // The listener and handlers are registered before any content is loaded, so they
                // are already in place by the time the page runs.
                Logs.logVerbose("loadJavascriptEngine > Before setting new engine loaded listener");
                Uc uc = new Uc(xc, arrayList, currentTimeMillis, wc, engine);
                uh engineView = engine.X;
                if (engineView != null) {
                    engineView.k0().j0 = new ey(7, uc);
                }
                Logs.logVerbose("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                engine.e("/jsLoaded", new Qc(xc, currentTimeMillis, wc, engine));
                // The scheduler and rc point at each other. rc needs the scheduler when it is
                // built, so the scheduler's action can only be set afterwards.
                ActionScheduler actionScheduler = new ActionScheduler(24, false);
                Rc rc = new Rc(xc, engine, actionScheduler);
                actionScheduler.action = rc;
                Logs.logVerbose("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                // The reload handler is registered when the flag is off. When the flag is on, it
                // is registered only if the app's package name equals the fixed name given here.
                if (!((Boolean) Ma.d.r()).booleanValue() || TextUtils.equals(xc.b.getPackageName(), "com.google.android.gms")) {
                    engine.e("/requestReload", rc);
                }
                String javascriptPath = xc.c;
                Logs.logVerbose("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(javascriptPath)));
                // Example: the path "engine.js" is wrapped in a minimal HTML page whose script tag
                // has src="engine.js".
                if (javascriptPath.endsWith(".js")) {
                    Logs.logVerbose("loadJavascriptEngine > Before newEngine.loadJavascript");
                    Logs.logVerbose("loadJavascript on adWebView from path: ".concat(String.valueOf(javascriptPath)));
                    Oc.f(new Nc(engine, "<!DOCTYPE html><html><head><script src=\"" + javascriptPath + "\"></script></head><body></body></html>", 0));
                    Logs.logVerbose("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (javascriptPath.startsWith("<html>")) {
                    Logs.logVerbose("loadJavascriptEngine > Before newEngine.loadHtml");
                    Logs.logVerbose("loadHtml on adWebView from html");
                    // Raw HTML that starts with "<html>" is posted through case 13, which loads it
                    // into the engine's web view as is.
                    Oc.f(new DispatchRunnable(engine, javascriptPath, 13));
                    Logs.logVerbose("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    Logs.logVerbose("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    Logs.logVerbose("loadHtmlWrapper on adWebView from path: ".concat(String.valueOf(javascriptPath)));
                    // Any other value, neither a .js path nor a string that starts with "<html>",
                    // goes through the third loader with the same engine and value.
                    Oc.f(new ZD(engine, javascriptPath, 13));
                    Logs.logVerbose("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                Logs.logVerbose("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                // The delay comes from a flag, in milliseconds because postDelayed takes
                // milliseconds. The runnable gets the same engine, list and start time that the
                // other callbacks share.
                Handlers.uiHandler.postDelayed(new Tc(xc, wc, engine, arrayList, currentTimeMillis, 0), ((Integer) AdsSdk.INSTANCE.flagStore.getFlag(ja.e)).intValue());
                return;
            }
            // See compressAndSendBitmap.
            case 15:
                compressAndSendBitmap();
                return;
            // Stores the system audio service in a static field and then invokes the callback. The
            // field is set before the callback runs, so it is already filled in when the callback
            // executes.
            case 16: {
                Context appContext = (Context) this.target;
                fn callback = (fn) this.argument;
                Kg.X = (AudioManager) appContext.getSystemService("audio");
                callback.a();
                return;
            }
            // Passes the argument map to the target under the name "onGcacheInfoEvent".
            case 17: {
                AtomicInteger instanceCounter = kh.w0;
                ((uh) this.target).a("onGcacheInfoEvent", (HashMap) this.argument);
                return;
            }
            // Forwards the command map under the name "pubVideoCmd".
            case 18: {
                Hh hh = (Hh) this.target;
                HashMap command = (HashMap) this.argument;
                hh.X.a("pubVideoCmd", command);
                return;
            }
            // Initializes the mediation adapters listed in the initialization's mediation info,
            // passing each one the values collected for it.
            case 19: {
                Ei ei = (Ei) this.target;
                Runnable initTask = (Runnable) this.argument;
                // This assertion must pass before anything else here, because the adapters may
                // only be set up on the main thread.
                Asserts.assertMainThread("Adapters must be initialized on the main thread.");
                HashMap adapters = AdsCore.INSTANCE.diagnostics.getInitialization().getMediationInfo().adapters;
                // With no adapters listed, this returns before running initTask.
                if (adapters.isEmpty()) {
                    return;
                }
                // If initTask throws, the error is logged and the adapter setup below is skipped.
                if (initTask != null) {
                    try {
                        initTask.run();
                    } catch (Throwable t) {
                        int logLevel = Logs.logLevel;
                        AdLog.logError("Could not initialize rewarded ads.", t);
                        return;
                    }
                }
                // An empty reference at this point also ends the case without initializing any
                // adapter.
                if ((od) ((AtomicReference) ei.Z.a.f0).get() == null) {
                    return;
                }
                // Groups the entry values by adapter key. Every key gets a list, even when its
                // entries have no value. Example: entries {keys [A, B], value "x"} and {keys [A],
                // value null} give A → ["x"] and B → ["x"].
                HashMap adapterValues = new HashMap();
                Iterator iterator = adapters.values().iterator();
                while (iterator.hasNext()) {
                    for (kd entryConfig : (List<kd>) ((ld) iterator.next()).a) {
                        String configValue = entryConfig.b;
                        for (String adapterKey : (List<String>) entryConfig.a) {
                            if (!adapterValues.containsKey(adapterKey)) {
                                adapterValues.put(adapterKey, new ArrayList());
                            }
                            if (configValue != null) {
                                ((List) adapterValues.get(adapterKey)).add(configValue);
                            }
                        }
                    }
                }
                // This single empty JSON object is passed to the lookup for every adapter.
                JSONObject jSONObject = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) adapterValues.entrySet()) {
                    String adapterName = (String) entry.getKey();
                    try {
                        // Adapters are visited in HashMap order, which is not fixed. Each adapter
                        // has its own try block, so a qu from one adapter is logged and the loop
                        // goes on to the next.
                        wq adapterWrapper = ei.f0.a(adapterName, jSONObject);
                        if (adapterWrapper != null) {
                            vu adapterHolder = (vu) adapterWrapper.b;
                            // The adapter is skipped when the holder's a() returns true, and also
                            // when its I() check returns false.
                            if (!adapterHolder.a()) {
                                qd adapter = adapterHolder.a;
                                boolean ready;
                                try {
                                    // Throwables from the adapter calls are wrapped in qu, so the
                                    // catch block below handles them and logs the failure under
                                    // this adapter's name.
                                    ready = adapter.I();
                                } catch (Throwable t) {
                                    throw new qu(t);
                                }
                                if (ready) {
                                    Rq rq = (Rq) adapterWrapper.c;
                                    List values = (List) entry.getValue();
                                    Context adapterContext = ei.X;
                                    try {
                                        adapter.k2(new ObjectWrapper(adapterContext), rq, values);
                                    } catch (Throwable t) {
                                        throw new qu(t);
                                    }
                                    int logLevel = Logs.logLevel;
                                    AdLog.logInfo("Initialized rewarded video mediation adapter " + adapterName);
                                }
                            }
                        }
                    } catch (qu e) {
                        int logLevel = Logs.logLevel;
                        AdLog.logError("Failed to initialize rewarded video mediation adapter \"" + adapterName + "\"", e);
                    }
                }
                return;
            }
            // Logs the JSON and then passes the same object to the target's b method under the
            // name "AFMA_updateActiveView".
            case 20: {
                JSONObject activeView = (JSONObject) this.target;
                String activeViewJson = activeView.toString();
                int logLevel = Logs.logLevel;
                AdLog.logInfo("Calling AFMA_updateActiveView(" + activeViewJson + ")");
                ((uh) this.argument).b("AFMA_updateActiveView", activeView);
                return;
            }
            // Hands the event to the target's p method. Any Throwable is reported to diagnostics
            // and logged, so it does not escape run().
            case 21: {
                Cl cl = (Cl) this.target;
                Object event = this.argument;
                try {
                    cl.p(event);
                    return;
                } catch (Throwable t) {
                    AdsCore.INSTANCE.diagnostics.reportError("EventEmitter.notify", t);
                    Logs.logError("Event emitter exception.", t);
                    return;
                }
            }
            // This case is built by the two-argument constructor, which fixes caseId at 22.
            case 22:
                ((Cm) this.target).g((bn) (Y7) this.argument);
                return;
            // See reportAdState for which states produce reports.
            case 23:
                reportAdState();
                return;
            // Passes the argument string with null as the second value.
            case 24:
                ((xo) this.target).d.a((String) this.argument, null);
                return;
            // Passes the value from the target's b() to the argument's O1 method.
            case 25: {
                Bc bc = (Bc) this.argument;
                Ro ro = (Ro) this.target;
                try {
                    bc.O1(ro.b());
                    return;
                } catch (RemoteException e) {
                    int logLevel = Logs.logLevel;
                    // The RemoteException is logged as a warning with an empty message and is not
                    // rethrown.
                    AdLog.logWarning("", e);
                    return;
                }
            }
            // Both conditions must hold, the flag and the static field, before the view is passed
            // to the target. Otherwise this case does nothing.
            case 26:
                if (((Boolean) AdsSdk.INSTANCE.flagStore.getFlag(ja.q6)).booleanValue() && aB.n0.Y) {
                    View view = (View) this.argument;
                    ((jw) this.target).b(view);
                    return;
                }
                return;
            // Calls T0 on the web view first, then forwards config.a when both it and the web
            // view's h() are non-null, and finally may pause the view.
            case 27: {
                Iq iq = (Iq) this.target;
                uh adWebView = (uh) this.argument;
                // T0 is called before the config check, so it runs whether or not config.a is set.
                adWebView.T0();
                nu config = iq.d;
                Hh h = adWebView.h();
                if (config.a != null) {
                    if (h != null) {
                        h.d4(config.a);
                    }
                }
                ea pauseFlag = ja.Z1;
                // With the flag on, a web view that is not attached to a window is paused and then
                // has S0 called. An attached view, or any view when the flag is off, is left
                // running.
                if (((Boolean) AdsSdk.INSTANCE.flagStore.getFlag(pauseFlag)).booleanValue()) {
                    if (!adWebView.isAttachedToWindow()) {
                        adWebView.onPause();
                        adWebView.S0();
                        return;
                    }
                    return;
                }
                return;
            }
            // Passes the ad event along a chain of casts starting from the target's h0 field to R.
            case 28:
                ((Sr) ((ze) ((J8) ((E3_2) this.target).h0).Z).f0).R((AdEvent) this.argument);
                return;
            // Every case id not listed above lands here, including values above 28, so such
            // instances must hold an E3_2 target whose h0 field is an St.
            default:
                ((St) ((E3_2) this.target).h0).d.R((AdEvent) this.argument);
                return;
        }
    }

    /**
     * Only case 0 gets a custom string, made of the class name and the callback. Every other case
     * uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.caseId) {
            case 0:
                return DispatchRunnable.class.getSimpleName() + "," + (FutureCallback) this.argument;
            default:
                return super.toString();
        }
    }

    /**
     * General constructor. Callers must pair caseId with the target and argument types that run()
     * casts them to for that case.
     */
    public DispatchRunnable(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Same as the constructor above, but takes the argument before the target. The boolean
     * parameter only selects this overload and its value is not stored.
     */
    public DispatchRunnable(Object argument, Object target, int caseId, boolean reversed) {
        this.caseId = caseId;
        this.argument = argument;
        this.target = target;
    }
}

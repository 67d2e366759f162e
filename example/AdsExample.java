import static org.robolectric.Shadows.shadowOf;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import ads.client.AdEvent;
import ads.client.AdEventListener;
import ads.client.AdEventListenerAdapter;
import ads.client.AdFactory;
import ads.client.AdListenerStub;
import ads.client.AdLoaderFactory;
import ads.client.AdManagerService;
import ads.client.AdPreloaderProxy;
import ads.client.AdRequestBuilder;
import ads.client.AdRequestParcel;
import ads.client.AdSize;
import ads.client.AdTypeRegistry;
import ads.client.AdsCoordinator;
import ads.client.AdsModule;
import ads.client.AppEventListenerProxy;
import ads.client.AppEventListenerStub;
import ads.client.AppEventProxy;
import ads.client.AppOpenAdFactory;
import ads.client.BannerAdFactory;
import ads.client.InterstitialAdFactory;
import ads.client.MuteReasonStub;
import ads.client.MuteThisAdReason;
import ads.client.MuteThisAdReasonProxy;
import ads.client.PreloadCallbackStub;
import ads.client.PreloadConfigParcel;
import ads.client.RequestData;
import ads.dispatch.DispatchRunnable;
import adservices.AdServicesDevice;
import adservices.MeasurementService;
import adservices.TopicsService;
import app.appset.AppSetIdSource;
import app.async.Task;
import app.camera.media.DispatchingHelper;
import app.connection.ServiceConnectionTracker;
import app.errors.ErrorInfo;
import app.media.MeasurementManagerFutures;
import app.source.TopicsClient;
import app.tasks.SwitchTask;
import appset.AppSetIdResult;
import connection.ServiceConnectionManager;
import connection.SessionHolder;
import control.EventController;
import hpoaservice.HpoaServer;
import initialization.InitListener;
import reply.MethodResult;

import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.xc;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The ads library's jobs, each through its public entry point, against the stand-in services. */
@RunWith(RobolectricTestRunner.class)
public class AdsExample {
    private static final String SAMPLE_BANNER = "ca-app-pub-3940256099942544/6300978111";
    private static final String SAMPLE_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    private static final String OWN_APP_OPEN = "ca-app-pub-0000000000000000/0000000000";

    private final Application context = RuntimeEnvironment.getApplication();

    private static void print(String line) {
        System.out.println(line);
    }

    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        initialize();
        loadAds();
        preload();
        adInspector();
        loaderWithoutPlayServices();
        muteReasonsAndAppEvent();
        buildRequest();
        appSetId();
        topicsAndMeasurement();
        bindAndHsdp();
    }

    // 1. MobileAds.initialize with a request configuration (child-directed treatment on).
    private void initialize() {
        AdsCoordinator.getInstance().requestConfig.firstValue = 1;
        InitListener listener = status -> {
            for (Object adapter : status.statuses) {
                xc state = (xc) adapter;
                print("initialization: " + state.a + " ready=" + state.b + " latency=" + state.c);
            }
        };
        new DispatchRunnable(context, listener, 3).run();
    }

    // 2. Banner, interstitial and app-open ad managers from their factories.
    private void loadAds() {
        AdTypeRegistry registry = new AdTypeRegistry(new AdLoaderFactory(AdsModule.adManagerCreator()));
        load("banner", new BannerAdFactory(registry, context, new AdSize("320x50_mb", 50, 320), SAMPLE_BANNER, new md()));
        load("interstitial", new InterstitialAdFactory(registry, context, new AdSize("interstitial_mb", 0, 0), SAMPLE_INTERSTITIAL, new md()));
        load("app open", new AppOpenAdFactory(registry, context, new AdSize("app_open_mb", 0, 0), OWN_APP_OPEN, new md()));
    }

    private void load(String format, AdFactory factory) {
        AdManagerService manager = (AdManagerService) factory.create(null);
        manager.setAdListener(new AdEventListenerAdapter(new adsapi.AdListener() {
            @Override
            public void onAdLoaded() {
                print(format + ": loaded (placeholder ad)");
            }

            @Override
            public void onAdFailedToLoad(ErrorInfo error) {
                print(format + ": failed to load, code " + error.code + " \"" + error.message + "\"");
            }
        }));
        manager.loadAd(new AdRequestParcel(), null);
    }

    // 3. Preloading through the IAdPreloader proxy.
    private void preload() {
        boolean started = new AdPreloaderProxy(AdsModule.preloader()).startPreloading(SAMPLE_INTERSTITIAL,
                new PreloadConfigParcel(SAMPLE_INTERSTITIAL, 1, 2), new PreloadCallbackStub() {
                    @Override
                    public void sendAppEvent(String adUnitId, AppEventProxy info) {
                        print("preload callback: ads available for " + adUnitId);
                    }

                    @Override
                    public void sendStatus(String adUnitId) {
                        print("preload callback: ads exhausted for " + adUnitId);
                    }

                    @Override
                    public void sendError(String adUnitId, AdEvent error) {
                        print("preload callback: failed for " + adUnitId + ": " + error.code + " " + error.message);
                    }
                });
        print("preload started: " + started);
    }

    // 4. The ad inspector answers the pending Flutter call when it closes.
    private void adInspector() {
        AdsCoordinator coordinator = AdsCoordinator.getInstance();
        coordinator.openAdInspector(context, reply("inspector (opened, then closed)"));
        AdsModule.closeAdInspector();
        coordinator.openAdInspector(context, reply("inspector (second)"));
        coordinator.openAdInspector(context, reply("inspector (opened while open)"));
    }

    private static MethodResult reply(String label) {
        return new MethodResult() {
            @Override
            public void success(Object result) {
                print(label + " reply: success " + result);
            }

            @Override
            public void error(String code, String message, Object details) {
                print(label + " reply: error " + code + " \"" + message + "\" " + details);
            }

            @Override
            public void notImplemented() {
                print(label + " reply: notImplemented");
            }
        };
    }

    // 5. The lite AdLoader without Play services.
    private void loaderWithoutPlayServices() {
        AdListenerStub builder = new AdListenerStub();
        builder.setListener(new FailureListener());
        builder.createCallback().onLoadFailed(new AdRequestParcel());
        print("ad loader: load() returned");
        idleMain();
    }

    static final class FailureListener extends AdEventListener {
        @Override
        public void onAdFailedToLoadWithCode(int errorCode) {
            boolean main = Looper.myLooper() == Looper.getMainLooper();
            print("ad loader: failed with code " + errorCode + (main ? " on the main thread" : " off the main thread"));
        }

        @Override public void onAdFailedToLoad(AdEvent error) {}
        @Override public void onAdClosed() {}
        @Override public void onAdLeftApplication() {}
        @Override public void onAdLoaded() {}
        @Override public void onAdOpened() {}
        @Override public void onAdClicked() {}
        @Override public void onAdImpression() {}
        @Override public void onAdSwipeGestureClicked() {}
    }

    // 6. Mute-this-ad reasons and an app event, each read across its binder.
    private void muteReasonsAndAppEvent() {
        MuteReasonStub[] offered = {new MuteReasonStub("Not interested in this ad", "1"), new MuteReasonStub("Seen this ad multiple times", "2")};
        for (MuteReasonStub stub : offered) {
            MuteThisAdReason reason = new MuteThisAdReasonProxy(stub, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 4);
            print("mute reason " + reason.getReason() + ": " + reason.getDescription());
        }
        AppEventListenerStub listener = new AppEventListenerStub() {
            @Override
            public void onAppEvent(String name, String info) {
                print("app event: " + name + " = " + info);
            }
        };
        new AppEventListenerProxy(listener.asBinder()).onAppEvent("background_color", "#00ff00");
    }

    // 7. AdRequest.Builder (ActivityAction type 3).
    private void buildRequest() {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.addCategory("cooking");
        builder.addParameter("section", "recipes");
        builder.setContentUrl("https://example.com/recipes/bread");
        builder.setNeighboringContentUrls(List.of("https://example.com/recipes/cake", ""));
        RequestData request = builder.build();
        print("request: keywords=" + request.categories + " targeting=" + request.parameters.getString("section")
                + " contentUrl=" + request.contentUrl + " neighbours=" + request.neighboringContentUrls + " testDevices=" + request.deviceIds);
        ShadowLog.clear();
        builder.addParameter("tags", "bread,cake");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            print("request custom targeting \"bread,cake\" warned (value kept): " + item.msg);
        }
        try {
            builder.setContentUrl("https://example.com/" + "a".repeat(500));
        } catch (IllegalArgumentException e) {
            print("request refused content URL: " + e.getMessage());
        }
    }

    // 8. The App Set ID: kept while used within 390 days, new after.
    private void appSetId() throws InterruptedException {
        AppSetIdSource client = new DispatchingHelper(context, 0);
        print("app set id: " + appSetIdOf(client.getClient()));
        print("app set id again: " + appSetIdOf(client.getClient()));
        SharedPreferences storage = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        storage.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391L * 24 * 60 * 60 * 1000).commit();
        print("app set id after 391 days unused: " + appSetIdOf(client.getClient()));
    }

    private static String appSetIdOf(Task task) throws InterruptedException {
        synchronized (task) {
            while (!task.complete) {
                task.wait(10000);
            }
        }
        if (task.exception != null) {
            return "error " + task.exception;
        }
        AppSetIdResult result = (AppSetIdResult) task.result;
        return result.id + " (scope " + result.scope + ")";
    }

    // 9. Topics and measurement through the AdServices stand-in.
    private void topicsAndMeasurement() throws Exception {
        MeasurementService measurement = new MeasurementService();
        AdServicesDevice.install(context, new TopicsService(List.of(10010, 10230)), measurement);
        GetTopicsResponse topics = (GetTopicsResponse) AdServicesDevice.await(
                TopicsClient.create(context).getTopics(new H1.a_2("com.example.ads.sdk", true)));
        for (Topic topic : topics.getTopics()) {
            print("topic " + topic.getTopicId() + " (taxonomy v" + topic.getTaxonomyVersion() + ", model v" + topic.getModelVersion() + ")");
        }
        MeasurementManagerFutures measurements = new MeasurementManagerFutures(context.getSystemService(MeasurementManager.class));
        MotionEvent click = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        AdServicesDevice.await(measurements.registerSourceAsync(Uri.parse("https://ad-tech.example/source"), click));
        AdServicesDevice.await(measurements.registerTriggerAsync(Uri.parse("https://ad-tech.example/trigger")));
        print("measurement registrations: " + measurement.registrations);
        print("measurement API status: " + AdServicesDevice.await(measurements.getMeasurementApiStatusAsync()));
        AdServicesDevice.await(measurements.deleteRegistrationsAsync(new DeletionRequest.Builder().build()));
        print("measurement registrations after delete: " + measurement.registrations);
    }

    // 10. Bind and unbind through ConnectionTracker; the HSDP session calls on the bound service.
    private void bindAndHsdp() {
        HpoaServer server = new HpoaServer();
        ComponentName component = new ComponentName("com.android.vending", "hpoaservice.HpoaServer");
        shadowOf(context).setComponentNameAndServiceForBindService(component, server);
        shadowOf(context).setBindServiceCallsOnServiceConnectedDirectly(false);
        Intent intent = new Intent().setComponent(component);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                print("tracker: connected to " + name.getClassName());
            }

            @Override public void onServiceDisconnected(ComponentName name) {}
        };
        ServiceConnectionTracker tracker = ServiceConnectionTracker.getInstance();
        print("tracker: bind returned " + tracker.bind(context, "AdsExample", intent, connection, Context.BIND_AUTO_CREATE, null));
        idleMain();
        tracker.unbind(context, connection);
        print("tracker: unbound=" + shadowOf(context).getUnboundServiceConnections().contains(connection)
                + " still tracked=" + tracker.connections.containsKey(connection));

        ServiceConnectionManager manager = new ServiceConnectionManager();
        manager.context = context;
        manager.bindIntent = intent;
        new DispatchRunnable(manager, (Runnable) () -> print("hsdp: bound, queued task runs"), 8).run();
        idleMain();
        Bundle show = new Bundle();
        show.putString("deep_link", "market://details?id=com.example");
        new SwitchTask(new SessionHolder(manager), show, 8).run();
        Bundle end = new Bundle();
        end.putInt("session_result", 1);
        new DispatchRunnable(new SessionHolder(manager), end, 9).run();
        print("hsdp service received: " + server.calls);

        WindowManager windows = context.getSystemService(WindowManager.class);
        View panel = new View(context);
        windows.addView(panel, new WindowManager.LayoutParams());
        EventController loadingPanel = new EventController("HsdpLoadingPanel", 0);
        loadingPanel.windowManager = windows;
        loadingPanel.holder = panel;
        new SwitchTask(loadingPanel, panel, 7).run();
        print("hsdp loading panel hidden: attached=" + (panel.getParent() != null) + " holder=" + loadingPanel.holder);
    }
}

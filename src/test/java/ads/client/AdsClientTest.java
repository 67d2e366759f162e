/*
 * Exercises the ads client under Robolectric: initialization through DispatchRunnable, loads
 * through the ad type factories, preload callbacks, the ad inspector's pending reply, a failed
 * load delivered on the main thread, and binder round trips for mute reasons and app events. Most
 * tests append strings to the shared heard list, so each expected list checks both the events and
 * their order. The tests expect SAMPLE to load and OWN to fail with code 3.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import ads.dispatch.DispatchRunnable;
import app.errors.ErrorInfo;
import reply.MethodResult;

import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.xc;
import com.google.android.gms.internal.ads.zr;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsClientTest {
    private static final String SAMPLE = "ca-app-pub-3940256099942544/6300978111";
    private static final String OWN = "ca-app-pub-0000000000000000/0000000000";
    private final Application context = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();

    @Test
    public void initializeSendsConfigurationAndTellsEveryListenerTheStatus() {
        // Set before initialization, so the last assertion can check that this same value reaches
        // the module's setting manager.
        AdsCoordinator.getInstance().requestConfig.firstValue = 1;
        List<zr> statuses = new ArrayList<>();
        new DispatchRunnable(context, (initialization.InitListener) statuses::add, 3).run();
        // Once initialized, a later caller gets the stored status at once.
        new DispatchRunnable(context, (initialization.InitListener) statuses::add, 3).run();

        assertEquals(2, statuses.size());
        for (zr status : statuses) {
            xc adapter = (xc) status.statuses.get(0);
            assertEquals("com.google.android.gms.ads.MobileAds", adapter.a);
            assertTrue(adapter.b);
        }
        assertEquals(1, ((AdsModule.SettingManager) AdsModule.settingManager()).requestConfiguration.firstValue);
    }

    /**
     * Builds a manager from the factory, routes its load outcomes into heard through the adapter,
     * and starts one load with an empty request.
     */
    private void load(AdFactory factory) {
        AdManagerService manager = (AdManagerService) factory.create(null);
        manager.setAdListener(new AdEventListenerAdapter(new adsapi.AdListener() {
            @Override
            public void onAdLoaded() {
                heard.add("loaded");
            }

            @Override
            public void onAdFailedToLoad(ErrorInfo error) {
                heard.add("failed " + error.code);
            }
        }));
        manager.loadAd(new AdRequestParcel(), null);
    }

    @Test
    public void factoriesLoadThroughTheCreatorOrFallBack() {
        // One registry is shared by three factories; in call order, the test expects two loads and
        // then a failure with code 3 for the app-open unit on OWN.
        AdTypeRegistry registry = new AdTypeRegistry(new AdLoaderFactory(AdsModule.adManagerCreator()));
        load(new BannerAdFactory(registry, context, new AdSize("320x50_mb", 50, 320), SAMPLE, new md()));
        load(new InterstitialAdFactory(registry, context, new AdSize("interstitial_mb", 0, 0), SAMPLE, new md()));
        load(new AppOpenAdFactory(registry, context, new AdSize("app_open_mb", 0, 0), OWN, new md()));

        assertEquals(List.of("loaded", "loaded", "failed 3"), heard);
        // When no creator module is given, the factory returns an EmptyAdHolder instead of a
        // manager.
        AdTypeRegistry noModule = new AdTypeRegistry(new AdLoaderFactory(null));
        assertTrue(new BannerAdFactory(noModule, context, new AdSize("320x50_mb", 50, 320), SAMPLE, new md()).create(null) instanceof EmptyAdHolder);
    }

    @Test
    public void preloadAnswersThroughTheCallback() {
        PreloadCallbackStub callback = new PreloadCallbackStub() {
            @Override
            public void sendAppEvent(String adUnitId, AppEventProxy info) {
                heard.add("available " + adUnitId);
            }

            @Override
            public void sendStatus(String adUnitId) {
                heard.add("exhausted " + adUnitId);
            }

            @Override
            public void sendError(String adUnitId, AdEvent error) {
                heard.add("failed " + adUnitId + " " + error.code);
            }
        };
        // Both starts must return true, even the one that later fails; the outcome of each arrives
        // only through the callback.
        AdPreloader preloader = new AdPreloaderProxy(AdsModule.preloader());

        assertTrue(preloader.startPreloading(SAMPLE, new PreloadConfigParcel(SAMPLE, 1, 2), callback));
        assertTrue(preloader.startPreloading(OWN, new PreloadConfigParcel(OWN, 1, 2), callback));
        assertEquals(List.of("available " + SAMPLE, "failed " + OWN + " 3"), heard);
    }

    /**
     * Tags every outcome with the given name, so a single list can show which pending call
     * received which answer.
     */
    private MethodResult result(String name) {
        return new MethodResult() {
            @Override
            public void success(Object value) {
                heard.add(name + " success " + value);
            }

            @Override
            public void error(String code, String message, Object details) {
                heard.add(name + " error " + code + " " + details);
            }

            @Override
            public void notImplemented() {
                heard.add(name + " notImplemented");
            }
        };
    }

    @Test
    public void adInspectorClosingAnswersThePendingCall() {
        // The expected list shows a answered with success on the first close. Opening c while b is
        // still pending answers c at once with error code 3, and the next close answers c again
        // with success. b is never answered.
        AdsCoordinator coordinator = AdsCoordinator.getInstance();
        coordinator.openAdInspector(context, result("a"));
        AdsModule.closeAdInspector();
        coordinator.openAdInspector(context, result("b"));
        coordinator.openAdInspector(context, result("c"));
        AdsModule.closeAdInspector();

        assertEquals(List.of("a success null", "c error 3 com.google.android.gms.ads", "c success null"), heard);
    }

    @Test
    public void liteLoaderReportsFailureOnTheMainThread() {
        AdListenerStub builder = new AdListenerStub();
        builder.setListener(new AdEventListener() {
            @Override
            public void onAdFailedToLoadWithCode(int errorCode) {
                heard.add(errorCode + (Looper.myLooper() == Looper.getMainLooper() ? " main" : " other"));
            }

            @Override public void onAdFailedToLoad(AdEvent error) {}
            @Override public void onAdClosed() {}
            @Override public void onAdLeftApplication() {}
            @Override public void onAdLoaded() {}
            @Override public void onAdOpened() {}
            @Override public void onAdClicked() {}
            @Override public void onAdImpression() {}
            @Override public void onAdSwipeGestureClicked() {}
        });
        // The failure is not delivered synchronously: heard stays empty until the main looper is
        // idled, and then code 1 arrives on the main thread.
        builder.createCallback().onLoadFailed(new AdRequestParcel());

        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1 main"), heard);
    }

    @Test
    public void muteReasonsAndAppEventsCrossTheirBinders() {
        // The proxy wraps the stub together with its interface descriptor, and reading both fields
        // back checks that description and reason survive the round trip.
        MuteThisAdReason reason = new MuteThisAdReasonProxy(new MuteReasonStub("Not interested in this ad", "1"),
                "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 4);
        AppEventListenerStub listener = new AppEventListenerStub() {
            @Override
            public void onAppEvent(String name, String info) {
                heard.add(name + "=" + info);
            }
        };
        // Sends through a proxy over the listener's own binder, and the test expects the event to
        // come out of the stub's onAppEvent.
        new AppEventListenerProxy(listener.asBinder()).onAppEvent("color", "green");

        assertEquals("Not interested in this ad", reason.getDescription());
        assertEquals("1", reason.getReason());
        // A null binder gives null rather than a proxy.
        assertNull(MuteReasonStub.fromBinder(null));
        assertEquals(List.of("color=green"), heard);
    }
}

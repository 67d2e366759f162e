/*
 * Sets up a Robolectric device so code that looks for the platform's AdServices can find it. It
 * sets the extension version system property, registers a Topics service and a Measurement service
 * that can be resolved by intent, and makes binds connect at once. await then pumps the main
 * looper until a future completes. install must run before the code under test resolves or binds
 * these services.
 */
package adservices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * Gives the Robolectric device an AdServices system service (extension version 5) whose Topics
 * and Measurement binders are the stand-ins.
 */
public final class AdServicesDevice {
    private AdServicesDevice() {
    }

    public static void install(Application application, TopicsService topics, MeasurementService measurement) {
        ShadowSystemProperties.override("build.version.extensions.ad_services", "5");
        register(application, "android.adservices.TOPICS_SERVICE", "com.android.adservices.topics.TopicsService", topics);
        register(application, "android.adservices.MEASUREMENT_SERVICE", "com.android.adservices.measurement.MeasurementService", measurement);
        // Makes bindService call onServiceConnected directly, instead of waiting for a later
        // looper pass.
        shadowOf(application).setBindServiceCallsOnServiceConnectedDirectly(true);
    }

    /**
     * Each service needs two registrations: a ResolveInfo, so an intent query for the action finds
     * the system-flagged component, and a bind mapping, so binding with that component set returns
     * the given binder.
     */
    private static void register(Application application, String action, String className, IBinder service) {
        ComponentName component = new ComponentName("com.android.adservices.api", className);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = component.getPackageName();
        info.serviceInfo.name = className;
        info.serviceInfo.applicationInfo = new ApplicationInfo();
        info.serviceInfo.applicationInfo.packageName = component.getPackageName();
        info.serviceInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
        ShadowApplication shadow = shadowOf(application);
        shadow.setComponentNameAndServiceForBindServiceForIntent(new Intent(action).setComponent(component), component, service);
    }

    /** Runs the main looper until the future is done (the Topics coroutine runs on Main). */
    public static Object await(Future<?> future) throws Exception {
        // At most 1000 rounds of idling plus a 10 ms sleep, which is roughly ten seconds before
        // the timeout. get is called only after the future is done, so it does not block.
        for (int i = 0; i < 1000 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!future.isDone()) {
            throw new TimeoutException("no answer from the AdServices stand-in");
        }
        return future.get();
    }
}

/*
 * Installs fake topics and measurement services through AdServicesDevice, drives TopicsClient and
 * MeasurementManagerFutures against them, and checks what each fake recorded. Every asynchronous
 * call is resolved through AdServicesDevice.await before the assertions, so the recorded lists are
 * complete when they are read.
 */
package app.source;

import static org.junit.Assert.assertEquals;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsResponse;
import android.app.Application;
import android.net.Uri;
import android.view.MotionEvent;

import adservices.AdServicesDevice;
import adservices.MeasurementService;
import adservices.TopicsService;
import app.media.MeasurementManagerFutures;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicsAndMeasurementTest {
    @Test
    public void topicsAndMeasurementCallsReachTheAdServicesService() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        TopicsService topics = new TopicsService(List.of(10010));
        MeasurementService measurement = new MeasurementService();
        // Installed before any client is created; the assertions below read what these two objects
        // recorded.
        AdServicesDevice.install(context, topics, measurement);

        GetTopicsResponse response = (GetTopicsResponse) AdServicesDevice.await(
                TopicsClient.create(context).getTopics(new H1.a_2("sdk.example", true)));
        MeasurementManagerFutures measurements = new MeasurementManagerFutures(context.getSystemService(MeasurementManager.class));
        // A source registration takes a URI and an input event, while a trigger registration takes
        // only a URI; the fake records each as its kind followed by the URI.
        AdServicesDevice.await(measurements.registerSourceAsync(Uri.parse("https://a.example/s"), MotionEvent.obtain(0, 0, 0, 1, 1, 0)));
        AdServicesDevice.await(measurements.registerTriggerAsync(Uri.parse("https://a.example/t")));

        assertEquals(10010, response.getTopics().get(0).getTopicId());
        assertEquals(List.of(context.getPackageName() + "/sdk.example"), topics.callers);
        assertEquals(List.of("source https://a.example/s", "trigger https://a.example/t"), measurement.registrations);
        // The status future resolves to 1 from the fake measurement service.
        assertEquals(1, AdServicesDevice.await(measurements.getMeasurementApiStatusAsync()));
    }
}

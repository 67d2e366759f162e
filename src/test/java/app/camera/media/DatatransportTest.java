/*
 * Checks the data transport path on Robolectric: `factory` wires a job scheduler, an
 * `EventScheduler` and a runtime around one `SQLiteEventStore`, then returns a factory that
 * accepts only the json encoding. The tests then check three things: a sent event lands in the
 * store and schedules one upload job; bad encodings and incomplete destination contexts are
 * refused with exact messages; and `Encoding` and `Event` compare, hash and print as values. Each
 * test gets a fresh store and context, because JUnit builds a new instance per test.
 */
package app.camera.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import ads.client.AdTypeRegistry;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import app.camera.InstanceSupplier;
import app.channel.LazyProvider;
import app.encoding.Priority;
import app.event.Encoding;
import app.event.Event;
import app.holder.InstanceHolder;
import app.persistence.SQLiteEventStore;
import app.provide.ValueProvider;
import app.scheduling.EventScheduler;
import app.transport.TransportContext;
import app.transport.TransportImpl;
import app.transport.TransportRuntime;
import app.work.JobInfoScheduler;
import app.work.Uploader;
import app.work.WorkInitializer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatatransportTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SQLiteEventStore store = new SQLiteEventStore();
    private final Encoding json = new Encoding("json");

    /**
     * Builds the encoder factory for a destination named "cct" with the given priority. The job
     * scheduler and the runtime share the test's `store`, so events written through the transport
     * can be read back from `store.events`.
     */
    private DispatchingHelper factory(Priority priority) {
        JobInfoScheduler jobs = (JobInfoScheduler) new DispatchingHelper(25, (ValueProvider) () -> context, (ValueProvider) () -> store, new InstanceHolder()).get();
        // `Runnable::run` as the executor runs scheduling on the calling thread. That lets the
        // assertions right after `send` already see the stored event and the pending job.
        EventScheduler scheduler = new EventScheduler(store, jobs, Runnable::run);
        TransportRuntime runtime = (TransportRuntime) new DispatchingHelper(27, (InstanceSupplier) () -> scheduler,
                new AdTypeRegistry(new Uploader()), (LazyProvider) WorkInitializer::new).get();
        TransportContext destination = new DispatchingHelper(28, "cct", new byte[] {1}, priority).build();
        return new DispatchingHelper(26, Collections.singleton(json), destination, runtime);
    }

    /**
     * Reads the jobs pending in Robolectric's `JobScheduler`, where the transport's upload job
     * should appear.
     */
    private List<JobInfo> jobs() {
        return ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
    }

    @Test
    public void sentEventIsStoredUnderItsNameAndAnUploadJobScheduled() {
        TransportImpl transport = factory(Priority.DEFAULT).createEncoder("CRASH", json, p -> ((String) p).getBytes(StandardCharsets.UTF_8));

        transport.send(new Event("boom", Priority.VERY_LOW));

        assertEquals(1, store.events.size());
        assertEquals("cct", store.events.get(0).first.backendName);
        // The stored priority is the event's `VERY_LOW`, not the factory's `DEFAULT`, so the
        // event's priority takes the place of the destination's.
        assertEquals(Priority.VERY_LOW, store.events.get(0).first.priority);
        assertEquals("CRASH", store.events.get(0).second.transportName);
        assertEquals("boom", new String(store.events.get(0).second.payload, StandardCharsets.UTF_8));
        // Exactly one pending job is expected after a single send, and its extras name the backend
        // it uploads to.
        assertEquals(1, jobs().size());
        assertEquals("cct", jobs().get(0).getExtras().getString("backendName"));
    }

    @Test
    public void unsupportedEncodingAndIncompleteContextAreRefused() {
        IllegalArgumentException encoding = assertThrows(IllegalArgumentException.class,
                () -> factory(Priority.DEFAULT).createEncoder("CRASH", new Encoding("proto"), null));
        // A destination built with a null backend name and a null priority fails in `build`, not
        // in the constructor.
        IllegalStateException context = assertThrows(IllegalStateException.class, () -> new DispatchingHelper(28, null, null, null).build());

        // The message must match character for character, including how the encodings print.
        assertEquals("Encoding{name=\"proto\"} is not supported byt this factory. Supported encodings are: [Encoding{name=\"json\"}].",
                encoding.getMessage());
        // Missing properties are listed in the order backendName, then priority.
        assertEquals("Missing required properties: backendName priority", context.getMessage());
    }

    @Test
    public void encodingAndEventCompareAndPrintAsValues() {
        Event event = new Event("boom", Priority.HIGHEST);

        assertEquals(new Encoding("json"), json);
        assertEquals(new Encoding("json").hashCode(), json.hashCode());
        assertNotEquals(new Encoding("proto"), json);
        assertEquals(new Event("boom", Priority.HIGHEST), event);
        assertEquals(new Event("boom", Priority.HIGHEST).hashCode(), event.hashCode());
        assertNotEquals(new Event("boom", Priority.DEFAULT), event);
        // `code` prints as null because this `Event` constructor takes only a payload and a
        // priority.
        assertEquals("Event{code=null, payload=boom, priority=HIGHEST}", event.toString());
    }
}

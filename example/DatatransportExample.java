/*
 * Builds a transport runtime under Robolectric from a SQLite event store, a job scheduler and an
 * event scheduler that runs its work inline. It then builds a transport context and a transport
 * factory, creates a JSON transport and sends one event on it. The output shows the context, the
 * error from a context built with no fields, the accepted and the rejected encoding, the stored
 * row and the jobs pending in the platform JobScheduler. Last, it compares Encoding and Event
 * values for equality.
 */
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import ads.client.AdTypeRegistry;
import app.camera.InstanceSupplier;
import app.camera.media.DispatchingHelper;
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
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Google datatransport: the runtime and scheduler factories, the context builder and the transport
 * factory; an event sent on the transport is stored and its upload job scheduled.
 * Run: mvn -q test -Dtest=DatatransportExample
 */
@RunWith(RobolectricTestRunner.class)
public class DatatransportExample {
    @Test
    public void run() {
        // The jobs printed at the end are read from this application context's JobScheduler
        // service, and the same context is handed to the job scheduler factory.
        Context context = RuntimeEnvironment.getApplication();
        // One store is shared by the job scheduler factory and the event scheduler; after the
        // send, its events list is read to show what was stored.
        SQLiteEventStore store = new SQLiteEventStore();
        // The scheduler factory (SchedulingModule_WorkSchedulerFactory) and the runtime factory.
        JobInfoScheduler jobs = (JobInfoScheduler) new DispatchingHelper(25, (ValueProvider) () -> context, (ValueProvider) () -> store, new InstanceHolder()).get();
        // Runnable::run stands where an executor goes, so any task handed to it runs on the
        // calling thread before execute returns.
        EventScheduler scheduler = new EventScheduler(store, jobs, Runnable::run);
        // The casts give each lambda or method reference its target functional interface, which
        // selects the constructor parameter it fills.
        TransportRuntime runtime = (TransportRuntime) new DispatchingHelper(27, (InstanceSupplier) () -> scheduler,
                new AdTypeRegistry(new Uploader()), (LazyProvider) WorkInitializer::new).get();

        // The context builder and the transport factory.
        TransportContext destination = new DispatchingHelper(28, "cct", null, Priority.DEFAULT).build();
        System.out.println("context: " + destination);
        // A builder whose three fields are null is expected to throw IllegalStateException; any
        // other exception escapes and fails the test.
        try {
            new DispatchingHelper(28, null, null, null).build();
        } catch (IllegalStateException e) {
            System.out.println("context without fields: " + e.getMessage());
        }
        // This one json instance goes into the supported set, into createEncoder and into the
        // equality check below.
        Encoding json = new Encoding("json");
        DispatchingHelper factory = new DispatchingHelper(26, new HashSet<>(Arrays.asList(new Encoding("proto"), json)), destination, runtime);
        // The transformer turns a payload into the UTF-8 bytes of its toString, so the payload
        // {"crash":1} becomes 11 bytes.
        TransportImpl transport = factory.createEncoder("FIREBASE_CRASHLYTICS_REPORT", json, payload -> payload.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("transport: " + transport.name + " " + transport.encoding);
        try {
            // "yaml" is not in the factory's set of proto and json, so an IllegalArgumentException
            // is expected; no transformer is passed.
            factory.createEncoder("FIREBASE_CRASHLYTICS_REPORT", new Encoding("yaml"), null);
        } catch (IllegalArgumentException e) {
            System.out.println("unsupported encoding: " + e.getMessage());
        }

        // An event sent on the transport.
        Event event = new Event("{\"crash\":1}", Priority.HIGHEST);
        System.out.println("event: " + event);
        transport.send(event);
        // Each stored entry is printed as its first and second parts, after the number of rows in
        // the store.
        System.out.println("stored event: row " + store.events.size() + " " + store.events.get(0).first + " " + store.events.get(0).second);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Prints every pending job with its id, service, minimum latency and extras; it prints
        // nothing if no job was scheduled.
        for (JobInfo job : jobScheduler.getAllPendingJobs()) {
            System.out.println("scheduled job: id " + job.getId() + " " + job.getService().getShortClassName() + " after "
                    + job.getMinLatencyMillis() + " ms, " + job.getExtras());
        }

        // Encoding and Event are values.
        System.out.println("Encoding json equals a new one: " + json.equals(new Encoding("json")) + ", hash " + json.hashCode());
        // The second comparison differs only in priority, so its result shows whether priority
        // takes part in Event equality.
        System.out.println("Event equals a new one: " + event.equals(new Event("{\"crash\":1}", Priority.HIGHEST))
                + ", at another priority: " + event.equals(new Event("{\"crash\":1}", Priority.DEFAULT)));
    }
}

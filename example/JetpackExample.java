/*
 * Drives library objects and numbered dispatch tasks under Robolectric and prints what each step
 * leaves behind. The single test walks four sections in order: a mediator and its source, a list
 * preference's summary, the emoji loading tasks, and a work processor followed by a request
 * monitor. Shared state is the application context, the static emoji holder that the init tasks
 * read, and the package manager shadow, which the second font loader sees once a resolve entry is
 * registered. The main looper is idled at the end so posted callbacks run before the test returns.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;
import androidx.preference.ListPreference;
import app.imageloader.CallbackDispatchTask;
import app.imageloader.DispatchTask;
import app.media2.VideoEditorPlugin;
import app.tasks.EmojiInitTask;
import com.google.common.util.concurrent.AbstractFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * AndroidX pieces: LiveData's mediator, the preference summary, EmojiCompat's loaders and
 * WorkManager's processor and request monitor. Run: mvn -q test -Dtest=JetpackExample
 */
@RunWith(RobolectricTestRunner.class)
public class JetpackExample {
    /** A future the work and request tasks finish with. */
    static final class Task extends AbstractFuture<Object> {
        /**
         * Completes the future with value through AbstractFuture.set and returns the same
         * instance, so a task can be created already done in one expression. A second call leaves
         * the first value in place, since set succeeds only once.
         */
        Task done(Object value) {
            set(value);
            return this;
        }
    }

    /**
     * Builds a callback that only prints, prefixed with label so the two font-loader runs can be
     * told apart in the output. onFailed prints the throwable's message, not its stack trace.
     */
    static helpers.InitCallback printing(String label) {
        return new helpers.InitCallback() {
            @Override
            public void onLoaded(Object metadataRepo) {
                System.out.println(label + ": loaded " + metadataRepo);
            }

            @Override
            public void onFailed(Throwable throwable) {
                System.out.println(label + ": failed: " + throwable.getMessage());
            }
        };
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        // LiveData: the mediator adds a source (DispatchTask 7), then its observer goes (CDT 3).
        livedata.MediatorData mediator = new livedata.MediatorData();
        mediator.activeCount = 1;
        B_2 source = new B_2();
        new DispatchTask(mediator, source, 7).run();
        System.out.println("mediator sources " + mediator.sources.size + ", source observed " + source.hasObservers());
        List<support.ObservableEntry> entries = new ArrayList<>();
        entries.add(new support.ObservableEntry("clips", source));
        // The observer passed is the value of the first node in the mediator's source list, so
        // this line works only after the add-source task above has put a source there. The entry
        // key and the last argument are both "clips".
        new CallbackDispatchTask(3, entries, (A_2) mediator.sources.start.value, "clips").run();
        System.out.println("observer removed under key clips: source observed " + source.hasObservers());

        // Preference: a list preference's summary when no entry is chosen.
        System.out.println("list preference summary: " + new VideoEditorPlugin(6).provideSummary(new ListPreference(context)));

        // EmojiCompat: the deferred load, then the background loader without and with a font provider.
        emoji.EmojiHolder.instance = new emoji.EmojiHolder();
        // Phases 0 and 2 run one after another against the holder installed just above, and
        // loadStarted is printed after each, so the output shows which phase starts loading.
        new EmojiInitTask(0).run();
        System.out.println("emoji init phase 0: load started " + emoji.EmojiHolder.get().loadStarted);
        new EmojiInitTask(2).run();
        System.out.println("emoji init phase 2: load started " + emoji.EmojiHolder.get().loadStarted);
        // No resolve entry is registered yet, so this run queries an empty package manager. Each
        // run gets its own executor from executor().
        new CallbackDispatchTask(99, new emoji.FontLoaderConfig(context), printing("emoji font, no provider"), executor()).run();
        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = "com.google.android.gms.fonts";
        provider.providerInfo.packageName = "com.google.android.gms";
        provider.providerInfo.applicationInfo = new ApplicationInfo();
        provider.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        // Registering the resolve info with the shadow package manager makes the intent query
        // return this system-flagged provider, so the next loader run sees a provider that the
        // first one did not.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), provider);
        ThreadPoolExecutor loader = executor();
        new CallbackDispatchTask(99, new emoji.FontLoaderConfig(context), printing("emoji font, system provider"), loader).run();
        // awaitTermination returns once the pool terminates or five seconds pass, which gives the
        // background load time to print before the test moves on.
        loader.awaitTermination(5, TimeUnit.SECONDS);

        // WorkManager: the processor after a worker ran (CDT 14), the request monitor (CDT 19).
        work.Processor processor = new work.Processor();
        work.WorkerWrapper worker = new work.WorkerWrapper(new work.WorkerWrapper.WorkSpec("sync-clips", 0));
        processor.addWorker("sync-clips", worker);
        processor.listeners.add((id, reschedule) -> System.out.println("processor listener: " + id.workSpecId + " executed, reschedule=" + reschedule));
        // The future is already done with false before the task runs, so any value the task reads
        // from it is available at once. The listener added above prints the id and reschedule flag
        // it receives.
        new CallbackDispatchTask(14, processor, new Task().done(false), worker).run();
        System.out.println("processor still holds the worker: " + (processor.getWorker("sync-clips") != null));
        monitor.RequestMonitor requests = new monitor.RequestMonitor();
        // The request is completed with null and put into pendingRequests before the task runs, so
        // the printed size shows whether the task took it out.
        Task request = new Task().done(null);
        requests.pendingRequests.add(request);
        new CallbackDispatchTask(19, requests, new listeners.RequestListener() {}, request).run();
        System.out.println("request monitor pending after the request finished: " + requests.pendingRequests.size());
        // Idling the main looper runs anything still posted to it before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Core size 0 with max 1 and an unbounded queue means at most one thread runs the submitted
     * work, one task after another. That thread may exit after 15 idle seconds.
     */
    static ThreadPoolExecutor executor() {
        return new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }
}

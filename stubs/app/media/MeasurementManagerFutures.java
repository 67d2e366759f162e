// Stand-in for androidx privacysandbox's MeasurementManagerFutures implementation (outside library, not served here).
package app.media;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import P3.g0_2;
import app.suspend.SuspendInvokeCoroutine;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import task.SuspendableTask;

/**
 * mediaSourceHandler asks the system measurement service and waits for its answer.
 */
public class MeasurementManagerFutures {
    public final SourceHandler mediaSourceHandler;

    public MeasurementManagerFutures(MeasurementManager manager) {
        this.mediaSourceHandler = new SourceHandler(manager);
    }

    // Each call runs its coroutine on the default dispatcher and hands back a ListenableFuture.
    public ListenableFuture<Object> registerTriggerAsync(Uri trigger) {
        return g0_2.a(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> new ProcessUriCoroutine(this, trigger).invoke(continuation)));
    }

    public ListenableFuture<Object> registerSourceAsync(Uri source, InputEvent event) {
        return g0_2.a(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> new ProcessInputEventCoroutine(this, source, event).invoke(continuation)));
    }

    public ListenableFuture<Object> getMeasurementApiStatusAsync() {
        return g0_2.a(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> new ReadSourceCoroutine(this).invoke(continuation)));
    }

    public ListenableFuture<Object> deleteRegistrationsAsync(DeletionRequest request) {
        return g0_2.a(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> new SuspendInvokeCoroutine(mediaSourceHandler).invoke(request, continuation)));
    }

    public static final class SourceHandler implements SuspendableTask {
        public final MeasurementManager manager;

        SourceHandler(MeasurementManager manager) {
            this.manager = manager;
        }

        /**
         * The calling default-dispatcher thread is blocked until the system answers, whereas the
         * androidx implementation suspends; a failure surfaces here wrapped in an
         * ExecutionException, not as the service's own exception.
         */
        public Object processUri(Uri trigger) throws InterruptedException, ExecutionException {
            CompletableFuture<Object> answer = new CompletableFuture<>();
            manager.registerTrigger(trigger, Runnable::run, receiver(answer));
            return answer.get();
        }

        public Object processInputEvent(Uri source, InputEvent event) throws InterruptedException, ExecutionException {
            CompletableFuture<Object> answer = new CompletableFuture<>();
            manager.registerSource(source, event, Runnable::run, receiver(answer));
            return answer.get();
        }

        public int readSource() throws InterruptedException, ExecutionException {
            CompletableFuture<Integer> answer = new CompletableFuture<>();
            manager.getMeasurementApiStatus(Runnable::run, receiver(answer));
            return answer.get();
        }

        // The one-value call: deleteRegistrations(DeletionRequest).
        @Override
        public Object run(Object request) {
            CompletableFuture<Object> answer = new CompletableFuture<>();
            manager.deleteRegistrations((DeletionRequest) request, Runnable::run, receiver(answer));
            // A failure or interrupt here becomes an IllegalStateException around the caught
            // exception, unlike the library, whose deleteRegistrations passes on the service's
            // exception itself.
            try {
                return answer.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new IllegalStateException(e);
            }
        }

        private static <T> OutcomeReceiver<T, Exception> receiver(CompletableFuture<T> answer) {
            return new OutcomeReceiver<T, Exception>() {
                @Override
                public void onResult(T result) {
                    answer.complete(result);
                }

                @Override
                public void onError(Exception error) {
                    answer.completeExceptionally(error);
                }
            };
        }
    }
}

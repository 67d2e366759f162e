// Stand-in for androidx privacysandbox's MeasurementManagerFutures implementation (outside library, not served here).
package app.media;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

/**
 * mediaSourceHandler asks the system measurement service and waits for its answer.
 */
public class BitmapCache {
    public final SourceHandler mediaSourceHandler;

    public BitmapCache(MeasurementManager manager) {
        this.mediaSourceHandler = new SourceHandler(manager);
    }

    public static final class SourceHandler {
        public final MeasurementManager manager;

        SourceHandler(MeasurementManager manager) {
            this.manager = manager;
        }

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

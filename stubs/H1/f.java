// Stand-in for androidx privacysandbox's TopicsManagerImplCommon (outside library, not served here).
package H1;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import app.topics.SourceRequest;

public abstract class f {
    public final TopicsManager manager;

    protected f(TopicsManager manager) {
        this.manager = manager;
    }

    /**
     * Whether the request's shouldRecordObservation is passed on (extension version 5 and up).
     */
    protected abstract boolean recordsObservation();

    /**
     * Asks the system topics service and waits for its answer.
     */
    public GetTopicsResponse read(SourceRequest request) throws InterruptedException, ExecutionException {
        GetTopicsRequest.Builder builder = new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName);
        if (recordsObservation()) {
            builder.setShouldRecordObservation(request.shouldRecordObservation);
        }
        CompletableFuture<GetTopicsResponse> answer = new CompletableFuture<>();
        manager.getTopics(builder.build(), Runnable::run, new OutcomeReceiver<GetTopicsResponse, Exception>() {
            @Override
            public void onResult(GetTopicsResponse response) {
                answer.complete(response);
            }

            @Override
            public void onError(Exception error) {
                answer.completeExceptionally(error);
            }
        });
        // Blocks the calling thread until the service answers; the library's getTopics suspends
        // instead.
        return answer.get();
    }
}

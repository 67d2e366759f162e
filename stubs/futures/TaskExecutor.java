// Stand-in for Guava's ListeningExecutorService under an invented name; delegates to the served one.
package futures;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor {
    public final ListeningExecutorService delegate;

    public TaskExecutor(ExecutorService executor) {
        this.delegate = MoreExecutors.listeningDecorator(executor);
    }

    @SuppressWarnings("unchecked")
    public ListenableTask submit(Callable<?> task) {
        return new Task(delegate.submit((Callable<Object>) task));
    }

    private static final class Task extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object>
            implements ListenableTask {
        Task(ListenableFuture<Object> future) {
            super(future);
        }
    }
}

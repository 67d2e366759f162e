package app.export;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * Tracks running coroutine scopes by string id and can cancel them all at once. newOperationId
 * makes random UUID ids, and entries leave through unregister or cancelAll. The map is concurrent,
 * so these calls may come from different threads.
 */
public abstract class OperationRegistry {
    public static final ConcurrentHashMap<String, CoroutineScope> operations = new ConcurrentHashMap<>();

    public static String newOperationId() {
        String uuid = UUID.randomUUID().toString();
        return uuid;
    }

    public static void unregister(String id) {
        operations.remove(id);
    }

    public static boolean cancelAll() {
        // An empty registry reports false without building any exception.
        if (operations.isEmpty()) {
            return false;
        }
        boolean canceled = false;
        for (Map.Entry next : operations.entrySet()) {
            String str = (String) next.getKey();
            CoroutineScope scope = (CoroutineScope) next.getValue();
            Job job = (Job) scope.getCoroutineContext().get(Job.Key);
            // A scope without a job counts as active
            if (job == null || job.isActive()) {
                CancellationException cancellation = new CancellationException("All operations canceled by user");
                cancellation.initCause(null);
                CoroutineScopeKt.cancel(scope, cancellation);
                canceled = true;
            }
            // Every visited entry is removed, whether or not it was cancelled; entries added while
            // the loop runs may be missed.
            operations.remove(str);
        }
        // True when at least one scope was cancelled.
        return canceled;
    }
}

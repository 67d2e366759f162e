package tags;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The context a worker's task failure is reported under (kotlinx.coroutines passes the empty context).
 */
public final class ErrorTag {
    public static final CoroutineContext TAG = EmptyCoroutineContext.INSTANCE;
}

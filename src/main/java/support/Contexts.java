package support;

import kotlin.coroutines.CoroutineContext;

/**
 * CoroutineContext.plus under the name the video handlers use.
 */
public final class Contexts {
    private Contexts() {
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}

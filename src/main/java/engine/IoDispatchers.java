package engine;

import dispatch.Dispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx's Dispatchers.IO under an invented name.
 */
public final class IoDispatchers {
    public static final Dispatcher IO = new Dispatcher(Dispatchers.getIO());

    private IoDispatchers() {
    }
}

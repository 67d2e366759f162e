package G6;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx's CoroutineDispatcher under its obfuscated name.
 */
public class f extends dispatch.Dispatcher {
    public f(CoroutineDispatcher delegate) {
        super(delegate);
    }
}

package z6;

/**
 * kotlinx's CoroutineScope under its obfuscated name.
 */
public interface s_2 extends coroutines.CoroutineScope {

    /**
     * Returns the given scope as this type, or a scope with the same context.
     */
    static s_2 of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof s_2) {
            return (s_2) scope;
        }
        return scope::getCoroutineContext;
    }
}

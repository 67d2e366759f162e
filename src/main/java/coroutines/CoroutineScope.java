package coroutines;

/**
 * kotlinx's CoroutineScope under an invented name.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

package engine;

/**
 * kotlinx's CoroutineScope under the name the video handlers use.
 */
public interface TaskScope extends coroutines.CoroutineScope {
}

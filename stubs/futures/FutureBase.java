// Stand-in for Guava's InternalFutureFailureAccess under an invented name (the base the fast
// failure path checks); it extends the served class.
package futures;

import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;

public abstract class FutureBase extends InternalFutureFailureAccess {
}

// Stand-in for Guava's AbstractFuture (outside library internals): its value slot, which holds a
// FailedResult once the future has failed.
package app.tasks;

import futures.FutureBase;

public abstract class FutureImpl extends FutureBase {
    public volatile Object value;
}

// Stand-in for Guava's AbstractFuture.Failure (outside library internals): the failure a future
// holds as its value.
package app.tasks;

public final class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }
}

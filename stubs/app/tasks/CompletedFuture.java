// Stand-in for Guava's AbstractFuture.TrustedFuture (outside library internals).
package app.tasks;

public abstract class CompletedFuture extends FutureImpl {
}

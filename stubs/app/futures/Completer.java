// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer (outside library, not served here).
package app.futures;

public final class Completer {
    public SafeFuture future;

    public Completer(SafeFuture future) {
        this.future = future;
    }
}

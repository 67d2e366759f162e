// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Resolver (outside library, not served here).
package app.futures;

public interface Resolver {
    Object schedule(Completer completer);
}

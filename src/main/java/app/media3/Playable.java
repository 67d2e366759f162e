/*
 * Lifecycle contract for an object that is prepared, polled for readiness, observed through a
 * listener and released.
 */
package app.media3;

public interface Playable {
    public abstract void release();
    public abstract void setListener(Listener listener);
    public abstract void prepare() throws MediaException;
    public abstract boolean isReady();
}

// Stand-in for ExoPlayer's MediaSourceList.ForwardingEventListener (outside library, not served here).
package base;

public final class EventSource {
    public final Object owner;

    public EventSource(Object owner) {
        this.owner = owner;
    }
}

// Stand-in for AndroidX Media3's MediaSourceEventListener.EventDispatcher (outside library).
package dispatch;

import source.MediaId;

public final class EventTarget {
    public final int index;
    public final MediaId id;

    public EventTarget(int index, MediaId id) {
        this.index = index;
        this.id = id;
    }
}

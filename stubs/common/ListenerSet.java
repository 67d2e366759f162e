// Stand-in for AndroidX Media3's ListenerSet (outside library): queued events go to every listener on flush.
package common;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Flushed events run on the calling thread, unlike Media3's looper-bound ListenerSet, and
 * queueEvent ignores eventFlag.
 */
public class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }

    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void remove(Object listener) {
        listeners.remove(listener);
    }

    public void queueEvent(int eventFlag, Event event) {
        List<Object> snapshot = new ArrayList<>(listeners);
        queuedEvents.add(() -> {
            for (Object listener : snapshot) {
                event.invoke(listener);
            }
        });
    }

    public void flushEvents() {
        Runnable next;
        while ((next = queuedEvents.poll()) != null) {
            next.run();
        }
    }
}

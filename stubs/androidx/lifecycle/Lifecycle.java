// Stand-in for AndroidX Lifecycle's Lifecycle (outside library, not served here): keeps its observers.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class Lifecycle {
    private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

    /**
     * Sends the observer no lifecycle events, unlike the real Lifecycle.
     */
    public void addObserver(LifecycleObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }
}

// Stand-in for AndroidX Lifecycle's LiveData under its obfuscated name (outside library, not served
// here): keeps the observers added with f (observeForever) until j (removeObserver).
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class B_2 {
    private final CopyOnWriteArrayList<C_2> observers = new CopyOnWriteArrayList<>();

    /**
     * No main-thread check and no delivery of the current value, unlike LiveData.
     */
    public void f(C_2 observer) {
        observers.addIfAbsent(observer);
    }

    public void j(C_2 observer) {
        observers.remove(observer);
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }
}

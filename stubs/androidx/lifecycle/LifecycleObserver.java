// Stand-in for AndroidX Lifecycle's LifecycleObserver (outside library, not served here).
package androidx.lifecycle;

public interface LifecycleObserver {}

// Stand-in for AndroidX Lifecycle's Observer under its obfuscated name (outside library, not served
// here). DispatchTask also hands one to Lifecycle.removeObserver, so it is a LifecycleObserver too.
package androidx.lifecycle;

public interface C_2 extends LifecycleObserver {}

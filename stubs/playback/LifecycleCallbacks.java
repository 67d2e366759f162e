// Stand-in for an interface of the R8-merged ActivityAction (outside library code).
package playback;

public interface LifecycleCallbacks {}

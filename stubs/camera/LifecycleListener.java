// Stand-in for CameraX's lifecycle observer of a LifecycleCamera (outside library, not served here).
package camera;

import androidx.lifecycle.LifecycleObserver;

public interface LifecycleListener extends LifecycleObserver {}

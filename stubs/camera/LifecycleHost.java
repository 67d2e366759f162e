// Stand-in for AndroidX Lifecycle's LifecycleOwner under the name the camera code uses (outside library, not served here).
package camera;

import androidx.lifecycle.Lifecycle;

public interface LifecycleHost {
    Lifecycle lifecycle();
}

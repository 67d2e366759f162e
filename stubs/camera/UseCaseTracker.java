// Stand-in for CameraX's CameraRepository (outside library, not served here): the cameras still
// being released and the future that completes when none is left.
package camera;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.HashSet;
import java.util.Set;

public class UseCaseTracker {
    public final Object lock = new Object();
    public final Set<CameraHandle> active = new HashSet<>();
    public SettableFuture<Void> releaseCompleter;
    public ListenableFuture<Void> releaseFuture;
}

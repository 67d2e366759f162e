// Stand-in for CameraX's DeferrableSurface (outside library, not served here): use counts and a
// termination future.
package camera;

import android.util.Log;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public class SurfaceHandle {
    public static final AtomicInteger USED_COUNT = new AtomicInteger(0);
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger(0);

    public final Object lock = new Object();
    /**
     * Nothing in this stub completes terminationFuture, whereas CameraX's DeferrableSurface
     * completes it once closed with no users.
     */
    public final SettableFuture<Void> terminationFuture = SettableFuture.create();
    public boolean closed;
    public int useCount;

    public void logCounts(int usedCount, String message, int totalCount) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + totalCount + ", used_surfaces=" + usedCount + "](" + this + "}");
    }
}

// Stand-in for the CameraX holder of the stream-use-case lookup (outside library, not served here).
package camerainterop;

import cameracore.Lookup;

public final class CameraCompat {
    public static Lookup lookup = new Lookup();

    private CameraCompat() {
    }
}

// Stand-in for CameraX's SmallDisplaySizeQuirk (outside library, not served here).
package androidx.camera.camera2.internal.compat.quirk;

public class SmallDisplaySizeQuirk {
}

// Stand-in for CameraX's ExtraCroppingQuirk (outside library, not served here).
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}

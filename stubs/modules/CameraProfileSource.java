// Stand-in for CameraX's CamcorderProfileHelper hasProfile() (outside library, not served here).
package modules;

public interface CameraProfileSource {
    boolean hasProfile(int cameraId, int quality);
}

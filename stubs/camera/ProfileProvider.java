// Stand-in for CameraX's CamcorderProfileHelper get() (outside library, not served here).
package camera;

import android.media.CamcorderProfile;

public interface ProfileProvider {
    CamcorderProfile getProfile(int cameraId, int quality);
}

// Stand-in for CameraX's CameraInfoInternal (outside library, not served here).
package app.camera;

import java.util.List;

public interface CameraInfo {
    int getSensorRotationDegrees();

    int getLensFacing();

    List getSupportedResolutions(int format);
}

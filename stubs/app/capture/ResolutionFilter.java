// Stand-in for CameraX's SupportedOutputSizesSorterLegacy (outside library, not served here).
package app.capture;

import android.util.Rational;
import android.util.Size;

import app.camera.CameraInfo;
import app.camera.ImageOutputConfig;

public final class ResolutionFilter {
    public final int sensorRotationDegrees;
    public final int lensFacing;
    public final Rational fullFovRatio;
    public final boolean sensorLandscape;

    public ResolutionFilter(CameraInfo cameraInfo, Rational fullFovRatio) {
        this.sensorRotationDegrees = cameraInfo.getSensorRotationDegrees();
        this.lensFacing = cameraInfo.getLensFacing();
        this.fullFovRatio = fullFovRatio;
        this.sensorLandscape = fullFovRatio == null || fullFovRatio.getNumerator() >= fullFovRatio.getDenominator();
    }

    /**
     * The target resolution is given in the display's orientation; when the image is rotated by
     * 90 or 270 degrees relative to the sensor it is flipped into sensor orientation.
     */
    public Size getTargetSize(ImageOutputConfig config) {
        Size target = (Size) config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null);
        if (target == null) {
            return null;
        }
        int rotationDegrees = config.getTargetRotation() * 90;
        // Lens facing 1 is the back camera: its rotation adds, the front camera's subtracts.
        int relative = lensFacing == 1 ? (sensorRotationDegrees - rotationDegrees + 360) % 360
                : (sensorRotationDegrees + rotationDegrees) % 360;
        if (relative == 90 || relative == 270) {
            return new Size(target.getHeight(), target.getWidth());
        }
        return target;
    }
}

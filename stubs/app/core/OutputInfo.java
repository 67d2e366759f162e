// Stand-in for CameraX's SurfaceOutput.CameraInputInfo (outside library, not served here): a value type.
package app.core;

import android.graphics.Rect;
import android.util.Size;

import app.camera.CameraInternal;

import java.util.Objects;

public final class OutputInfo {
    public final Size inputSize;
    public final Rect inputCropRect;
    public final CameraInternal cameraInternal;
    public final int rotationDegrees;
    public final boolean mirroring;

    /**
     * Null values are stored here as given, while CameraX's AutoValue class throws
     * NullPointerException for any null property.
     */
    public OutputInfo(Size inputSize, Rect inputCropRect, CameraInternal cameraInternal, int rotationDegrees, boolean mirroring) {
        this.inputSize = inputSize;
        this.inputCropRect = inputCropRect;
        this.cameraInternal = cameraInternal;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OutputInfo)) {
            return false;
        }
        OutputInfo other = (OutputInfo) o;
        return Objects.equals(inputSize, other.inputSize) && Objects.equals(inputCropRect, other.inputCropRect)
                && Objects.equals(cameraInternal, other.cameraInternal) && rotationDegrees == other.rotationDegrees
                && mirroring == other.mirroring;
    }

    @Override
    public int hashCode() {
        return Objects.hash(inputSize, inputCropRect, cameraInternal, rotationDegrees, mirroring);
    }
}

// Stand-in for CameraX's SurfaceProcessorNode.OutConfig (outside library, not served here): a value type.
package app.node;

import android.graphics.Rect;

import java.util.Objects;

public final class OutConfig {
    public final int format;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final boolean mirroring;

    public OutConfig(int format, Rect cropRect, int rotationDegrees, boolean mirroring) {
        this.format = format;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OutConfig)) {
            return false;
        }
        OutConfig other = (OutConfig) o;
        // Only these fields are compared; CameraX's OutConfig also holds a unique id, which keeps
        // configs with the same settings unequal.
        return format == other.format && Objects.equals(cropRect, other.cropRect)
                && rotationDegrees == other.rotationDegrees && mirroring == other.mirroring;
    }

    @Override
    public int hashCode() {
        return Objects.hash(format, cropRect, rotationDegrees, mirroring);
    }
}

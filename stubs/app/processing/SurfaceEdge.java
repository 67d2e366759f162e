// Stand-in for CameraX's SurfaceEdge (outside library, not served here).
package app.processing;

import android.util.Size;

public final class SurfaceEdge {
    public final StreamSpec streamSpec;
    public final boolean hasCameraTransform;
    public final SettableSurface settableSurface;
    public boolean consumerLinked;
    public boolean closed;

    public SurfaceEdge(StreamSpec streamSpec, boolean hasCameraTransform, SettableSurface settableSurface) {
        this.streamSpec = streamSpec;
        this.hasCameraTransform = hasCameraTransform;
        this.settableSurface = settableSurface;
    }

    public void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }

    // Stand-in for CameraX's StreamSpec.
    public static final class StreamSpec {
        public final Size resolution;

        public StreamSpec(Size resolution) {
            this.resolution = resolution;
        }

        @Override
        public boolean equals(Object o) {
            // Only resolution counts here; CameraX's StreamSpec also compares dynamic range and
            // expected frame-rate range.
            return o instanceof StreamSpec && java.util.Objects.equals(resolution, ((StreamSpec) o).resolution);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(resolution);
        }
    }
}

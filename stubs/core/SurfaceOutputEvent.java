// Stand-in for CameraX's SurfaceOutput.Event (outside library, not served here): a request to close the output.
package core;

import processing.SurfaceOutput;

public final class SurfaceOutputEvent {
    public final SurfaceOutput output;

    public SurfaceOutputEvent(SurfaceOutput output) {
        this.output = output;
    }
}

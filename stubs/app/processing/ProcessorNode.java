// Stand-in for CameraX's SurfaceProcessorInternal (outside library, not served here).
package app.processing;

public interface ProcessorNode {
    void onOutputSurface(Object surfaceOutput);
}

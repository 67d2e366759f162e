// Stand-in for CameraX's SurfaceRequest.TransformationInfo (outside library, not served here).
package core;

public final class TransformationInfo {}

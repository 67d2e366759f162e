// Stand-in for a CameraX internal the stream-use-case check reads and does not use (outside library, not served here).
package cameracore;

public final class Lookup {
}

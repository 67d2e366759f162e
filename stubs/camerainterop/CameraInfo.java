// Stand-in for CameraX's Camera2CameraInfo (outside library, not served here).
package camerainterop;

import cameracompat.Characteristics;

public final class CameraInfo {
    public final Characteristics characteristics;

    public CameraInfo(Characteristics characteristics) {
        this.characteristics = characteristics;
    }
}

// Stand-in for CameraX's CameraCharacteristicsCompat (outside library, not served here); reads go to the framework's CameraCharacteristics.
package cameracompat;

import android.hardware.camera2.CameraCharacteristics;

public final class Characteristics {
    public final CameraCharacteristics characteristics;

    public Characteristics(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        // Every read goes to the framework here; CameraX's compat class caches values.
        return characteristics.get(key);
    }
}

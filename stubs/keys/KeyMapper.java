// Stand-in for CameraX's Camera2ImplConfig.createCaptureRequestOption (outside library, not
// served here).
package keys;

import android.hardware.camera2.CaptureRequest;
import config.ConfigKey;

public final class KeyMapper {
    private KeyMapper() {
    }

    public static ConfigKey toConfigKey(CaptureRequest.Key key) {
        return new ConfigKey("camera2.captureRequest.option." + key.getName(), Object.class, key);
    }
}

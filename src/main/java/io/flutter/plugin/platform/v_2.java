package io.flutter.plugin.platform;

import android.os.VibrationEffect;

/** The vibration plugin's one-shot effects (API 26 and up). */
public final class v_2 {
    public static VibrationEffect g(int amplitude, long duration) {
        return VibrationEffect.createOneShot(duration, amplitude);
    }

    public static VibrationEffect h(long duration) {
        return VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}

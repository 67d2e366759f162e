package session;

import android.os.Vibrator;

/**
 * The vibration plugin's holder of the device Vibrator that ChannelHandler's method calls use.
 */
public class VibratorHolder {
    /**
     * Despite its name, this holds the Vibrator, not an Android Context.
     */
    public final Vibrator context;

    public VibratorHolder(Vibrator vibrator) {
        this.context = vibrator;
    }
}

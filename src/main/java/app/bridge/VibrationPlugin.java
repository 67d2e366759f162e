package app.bridge;

import android.content.Context;
import android.os.Vibrator;

import app.binary.BinaryMessenger;
import binding.ChannelBinding;
import session.VibratorHolder;

/**
 * The vibration plugin: its channel's calls go to ChannelHandler's vibration role, whose target
 * holds the Vibrator service.
 */
public final class VibrationPlugin {
    public void onAttachedToEngine(Context context, BinaryMessenger messenger) {
        VibratorHolder holder = new VibratorHolder((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
        // Every call on the "vibration" channel goes to a ChannelHandler holding the Vibrator. The
        // name must match the one Dart calls on.
        new ChannelBinding(messenger, "vibration").setMethodCallHandler(new ChannelHandler(0, holder));
    }
}

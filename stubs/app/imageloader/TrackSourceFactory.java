// Stand-in for AndroidX Media3's VideoGraph.Factory (outside library, not served here).
package app.imageloader;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

import app.effects.EffectOptions;
import app.video.ColorSettings;
import app.video.ViewProvider;

public interface TrackSourceFactory {
    TrackSource create(Context context, ColorSettings outputColorInfo, ViewProvider debugViewProvider, Object listener,
                       Executor listenerExecutor, EffectOptions compositorSettings, List compositionEffects, long initialTimestampOffsetUs);
}

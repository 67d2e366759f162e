// Stand-in for Flutter's FlutterEngine (the Flutter engine is the host and is not served here): an
// engine is its Dart executor.
package engine;

import android.content.Context;

import dart.DartRunner;
import io.flutter.plugin.platform.p_2;

public class BackgroundEngine {
    public static long idCounter;

    public final DartRunner dartRunner = new DartRunner();

    public BackgroundEngine(Context context, String[] dartVmArgs, p_2 platformViewsController, boolean automaticallyRegisterPlugins, boolean waitForRestorationData) {
        idCounter++;
    }
}

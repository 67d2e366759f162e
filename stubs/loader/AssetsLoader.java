// Stand-in for Flutter's FlutterLoader (the Flutter engine is the host and is not served here):
// where the app's Flutter assets are.
package loader;

public class AssetsLoader {
    public final AppInfo appInfo = new AppInfo("flutter_assets");

    /** Stand-in for Flutter's FlutterApplicationInfo. */
    public static final class AppInfo {
        public final String assetsPath;

        public AppInfo(String assetsPath) {
            this.assetsPath = assetsPath;
        }
    }
}

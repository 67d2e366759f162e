// Stand-in for Flutter's FlutterInjector (the Flutter engine is the host and is not served here).
package core;

import loader.AssetsLoader;

public final class Injector {
    private static final Injector INSTANCE = new Injector(new AssetsLoader());

    public final AssetsLoader loader;

    private Injector(AssetsLoader loader) {
        this.loader = loader;
    }

    public static Injector instance() {
        return INSTANCE;
    }
}

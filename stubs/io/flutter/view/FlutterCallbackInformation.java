// Stand-in for Flutter's FlutterCallbackInformation (the Flutter engine is the host and is not
// served here). The engine looks a handle up among the callbacks that the Dart side registered.
package io.flutter.view;

import java.util.HashMap;
import java.util.Map;

public final class FlutterCallbackInformation {
    private static final Map<Long, FlutterCallbackInformation> registered = new HashMap<>();

    public final String callbackName;
    public final String callbackClassName;
    public final String callbackLibraryPath;

    public FlutterCallbackInformation(String callbackName, String callbackClassName, String callbackLibraryPath) {
        this.callbackName = callbackName;
        this.callbackClassName = callbackClassName;
        this.callbackLibraryPath = callbackLibraryPath;
    }

    /** The Dart side's registration of a callback under its handle (what PluginUtilities does). */
    public static synchronized void register(long handle, FlutterCallbackInformation information) {
        registered.put(handle, information);
    }

    public static synchronized FlutterCallbackInformation lookupCallbackInformation(long handle) {
        return registered.get(handle);
    }
}

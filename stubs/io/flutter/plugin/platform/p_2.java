// Stand-in for Flutter's PlatformViewsController under its obfuscated name (the Flutter engine is
// not served here); the background engine only needs one to exist.
package io.flutter.plugin.platform;

public class p_2 {}

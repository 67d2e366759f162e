// Stand-in for Flutter's AccessibilityBridge.Action under its obfuscated name (the Flutter
// embedding is not served here): the semantics actions that the accessibility channel passes on.
package io.flutter.view;

/**
 * Flutter's own Action enum has more values than these six.
 */
public enum g_2 {
    TAP(1),
    LONG_PRESS(2),
    SCROLL_LEFT(4),
    SCROLL_RIGHT(8),
    SCROLL_UP(16),
    SCROLL_DOWN(32);

    public final int value;

    g_2(int value) {
        this.value = value;
    }
}

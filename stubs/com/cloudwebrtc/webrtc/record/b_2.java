// Stand-in for an R8-outlined string helper of the flutter-webrtc plugin (outside library, not served here).
package com.cloudwebrtc.webrtc.record;

public final class b_2 {
    private b_2() {
    }

    public static String k(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}

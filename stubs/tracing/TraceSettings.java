// Stand-in for AndroidX Core's TraceCompat static state (outside library, not served here).
package tracing;

public final class TraceSettings {
    public static int mode;

    private TraceSettings() {
    }
}

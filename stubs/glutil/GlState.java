// Stand-in for CameraX's GLUtils state checks (outside library, not served here).
package glutil;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlState {
    private GlState() {}

    public static void checkInitialized(AtomicBoolean initialized, boolean shouldBeInitialized) {
        if (initialized.get() != shouldBeInitialized) {
            throw new IllegalStateException(shouldBeInitialized ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkGlThread(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}

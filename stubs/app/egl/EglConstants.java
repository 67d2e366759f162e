// Stand-in for a GL helper library's EGL no-object constants (outside library, not served here).
package app.egl;

import android.opengl.EGL14;

public final class EglConstants {
    public static final EglDisplayHolder NO_DISPLAY = new EglDisplayHolder(EGL14.EGL_NO_DISPLAY);
    public static final EglSurfaceHolder NO_SURFACE = new EglSurfaceHolder(EGL14.EGL_NO_SURFACE);
    public static final EglContextHolder NO_CONTEXT = new EglContextHolder(EGL14.EGL_NO_CONTEXT);

    private EglConstants() {
    }
}

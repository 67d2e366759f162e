// Stand-in for a GL helper library's EGL surface wrapper (outside library, not served here).
package app.egl;

import android.opengl.EGLSurface;

public final class EglSurfaceHolder {
    public final EGLSurface surface;

    public EglSurfaceHolder(EGLSurface surface) {
        this.surface = surface;
    }
}

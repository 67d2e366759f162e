// Stand-in for a GL helper library's EGL context wrapper (outside library, not served here).
package app.egl;

import android.opengl.EGLContext;

public final class EglContextHolder {
    public final EGLContext context;

    public EglContextHolder(EGLContext context) {
        this.context = context;
    }
}

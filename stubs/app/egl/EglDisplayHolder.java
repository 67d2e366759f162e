// Stand-in for a GL helper library's EGL display wrapper (outside library, not served here).
package app.egl;

import android.opengl.EGLDisplay;

public final class EglDisplayHolder {
    public final EGLDisplay display;

    public EglDisplayHolder(EGLDisplay display) {
        this.display = display;
    }
}

// Stand-in for a GL helper library's GlUtil.checkGlError (outside library, not served here).
package gl;

import android.opengl.GLES20;

public final class GlChecks {
    private GlChecks() {}

    public static void checkError(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(operation + ": glError " + error);
        }
    }
}

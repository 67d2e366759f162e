// Stand-in for AndroidX Media3's GlUtil (outside library, not served here); the GL calls go to android.opengl.
package app.render;

import android.opengl.GLES20;
import android.opengl.GLU;

public final class GlUtil {
    private GlUtil() {
    }

    public static float[] create4x4IdentityMatrix() {
        float[] matrix = new float[16];
        for (int i = 0; i < 4; i++) {
            matrix[i * 5] = 1.0F;
        }
        return matrix;
    }

    public static void focusFramebuffer(int framebuffer, int width, int height) throws GlException {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        checkGlError();
        GLES20.glViewport(0, 0, width, height);
        checkGlError();
    }

    public static void clearFocusedBuffers() throws GlException {
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
        GLES20.glClearDepthf(1.0F);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        checkGlError();
    }

    public static void setViewport(Dimensions size) throws GlException {
        GLES20.glViewport(0, 0, size.width, size.height);
        checkGlError();
    }

    public static void checkGlError() throws GlException {
        StringBuilder message = null;
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            if (message == null) {
                message = new StringBuilder("glError:");
            }
            message.append(' ').append(GLU.gluErrorString(error));
        }
        if (message != null) {
            throw new GlException(message.toString());
        }
    }
}

/*
 * Holds one int value whose meaning depends on the constructor used: a GL texture name created for
 * a fixed target, a compiled shader name, a pending dead-key accent, a reported version, or a code
 * forwarded to a listener. The kind field is fixed at construction and selects which listener
 * method p() calls. Within this class, value changes after construction only in combineDeadKey.
 * bind and unbind use the same texture target and unit as texture creation.
 */
package app.imageloader;

import android.content.Context;
import android.opengl.GLES20;
import android.view.KeyCharacterMap;

import com.google.android.gms.internal.ads.Ao;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.KO;
import com.google.android.gms.internal.ads.L6_2;
import com.google.android.gms.internal.ads.LO;

import ads.CodeListener;
import gl.GlChecks;
import modules.VersionSource;
import runtime.Checks;

public final class TextureHolder implements VersionSource, Cl, Ao {
    public final int kind;
    public int value;

    /**
     * Stores the value as given, with no GL work.
     */
    public TextureHolder(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 16 starts with value 0. Any other kind generates one texture, stores its name and sets
     * four parameters while it is bound, then unbinds so later GL calls do not act on it; this
     * needs a current GL context.
     */
    public TextureHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.value = 0;
                break;
            default:
                int[] textureIds = new int[1];
                GLES20.glGenTextures(1, textureIds, 0);
                // checkError follows each GL step, so a failure is reported at the call that
                // caused it.
                GlChecks.checkError("glGenTextures");
                this.value = textureIds[0];
                bind();
                GLES20.glTexParameterf(36197, 10241, 9728.0f);
                GLES20.glTexParameterf(36197, 10240, 9729.0f);
                GLES20.glTexParameteri(36197, 10242, 33071);
                GLES20.glTexParameteri(36197, 10243, 33071);
                GlChecks.checkError("glTexParameter");
                unbind();
                break;
        }
    }

    /**
     * These three constructors give kinds 14, 13 and 15; their other arguments are ignored. p()
     * routes 14 to d, 13 to b and 15 to a.
     */
    public TextureHolder(KO ko, int code) {
        this.kind = 14;
        this.value = code;
    }

    public TextureHolder(KO ko, int code, long unused) {
        this.kind = 13;
        this.value = code;
    }

    public TextureHolder(KO ko, int code, L6_2 unusedFirst, L6_2 unusedSecond) {
        this.kind = 15;
        this.value = code;
    }

    /**
     * Kind 11, with the other holder's value copied at this moment.
     */
    public TextureHolder(TextureHolder textureHolder) {
        this.kind = 11;
        this.value = textureHolder.value;
    }

    /**
     * Compiles source as a shader of the given type, and value is the shader name on success. On
     * failure the shader is deleted, and the RuntimeException carries the type, info log and
     * source.
     */
    public TextureHolder(int shaderType, String source) {
        this.kind = 4;
        int shader = GLES20.glCreateShader(shaderType);
        GlChecks.checkError(Checks.concat(shaderType, "glCreateShader type="));
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, 35713, compileStatus, 0);
        if (compileStatus[0] != 0) {
            this.value = shader;
            return;
        }
        String infoLog = GLES20.glGetShaderInfoLog(shader);
        GLES20.glDeleteShader(shader);
        throw new RuntimeException("Could not compile shader " + shaderType + ": '" + infoLog + "' source: " + source);
    }

    /**
     * value is left at 0.
     */
    public TextureHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public int remoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    @Override
    public int localVersion(Context context, String moduleId) {
        return this.value;
    }

    /**
     * Combines dead-key accents with following characters, using value as the pending accent and 0
     * for none. Input with the top bit set is an accent: it becomes pending, or is combined with
     * an accent already pending. For other input, a pending accent is combined when getDeadChar
     * returns a positive char, and is then cleared. For example, with an accent pending, 'e'
     * returns the combined char, or 'e' if there is none.
     */
    public Character combineDeadKey(int unicodeChar) {
        char result = (char) unicodeChar;
        if ((Integer.MIN_VALUE & unicodeChar) != 0) {
            int accent = unicodeChar & Integer.MAX_VALUE;
            int pending = this.value;
            if (pending != 0) {
                this.value = KeyCharacterMap.getDeadChar(pending, accent);
            } else {
                this.value = accent;
            }
        } else {
            int pending = this.value;
            if (pending != 0) {
                int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                if (deadChar > 0) {
                    result = (char) deadChar;
                }
                this.value = 0;
            }
        }
        return Character.valueOf(result);
    }

    public void bind() {
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(36197, this.value);
        GlChecks.checkError("bind");
    }

    public void unbind() {
        GLES20.glBindTexture(36197, 0);
        GLES20.glActiveTexture(33984);
        GlChecks.checkError("unbind");
    }

    /**
     * Maps value by fixed pairs: 2 to 10, 5 to 11, 29 to 12, 42 to 16, 23 to 15 and 22 to
     * 1073741824; any other value gives 0.
     */
    public int toGlFormat() {
        int i8 = this.value;
        if (i8 == 2) {
            return 10;
        }
        if (i8 == 5) {
            return 11;
        }
        if (i8 == 29) {
            return 12;
        }
        if (i8 == 42) {
            return 16;
        }
        if (i8 != 22) {
            return i8 != 23 ? 0 : 15;
        }
        return 1073741824;
    }

    @Override
    public void p(Object listener) {
        switch (this.kind) {
            case 9:
                ((CodeListener) listener).onCode(this.value);
                break;
            case 13:
                ((LO) listener).b(this.value);
                break;
            case 14:
                ((LO) listener).d(this.value);
                break;
            default:
                ((LO) listener).a(this.value);
                break;
        }
    }
}

/*
 * Value wrapper around an Android EGLConfig handle that compares and hashes by the wrapped object;
 * a null handle is allowed.
 */
package app.gfx;

import android.opengl.EGLConfig;

import kotlin.jvm.internal.Intrinsics;

/** 是对底层 {@code EGLConfig} 的包装封装. */
public final class EglConfig {
  public final EGLConfig nativeConfig;

  public EglConfig(EGLConfig nativeConfig) {
    this.nativeConfig = nativeConfig;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EglConfig)) return false;
    EglConfig that = (EglConfig) o;
    // Null-safe comparison: two wrappers with null handles are equal, which matches the zero hash
    // given to null below.
    return Intrinsics.areEqual(this.nativeConfig, that.nativeConfig);
  }

  @Override
  public int hashCode() {
    return nativeConfig != null ? nativeConfig.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "EglConfig(native=" + nativeConfig + ")";
  }

}

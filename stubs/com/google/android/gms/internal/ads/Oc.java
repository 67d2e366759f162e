// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the JavaScript engine.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class Oc {
    public uh X;

    public void e(String path, Object handler) {
    }

    public static void f(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}

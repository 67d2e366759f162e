// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the JavaScript engine result.
package com.google.android.gms.internal.ads;

public class Wc {
    public void f() {
    }

    public void g(String where, Throwable failure) {
    }
}

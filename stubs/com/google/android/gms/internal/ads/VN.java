// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here).
package com.google.android.gms.internal.ads;

public class VN {
    public Owner X;

    public static final class Owner {
        public PO t0;
        public Sink G0;
    }

    public interface Sink {
        void z(JN payload);
    }
}

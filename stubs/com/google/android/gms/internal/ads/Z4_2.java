// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the content fetch queue.
package com.google.android.gms.internal.ads;

import java.util.LinkedList;

public class Z4_2 {
    public final Object Y = new Object();
    public final LinkedList Z = new LinkedList();

    public void q(o8 item) {
        synchronized (Y) {
            Z.add(item);
        }
    }
}

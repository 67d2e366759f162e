// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); an IAdLoaderBuilder listener.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Ic extends IInterface {
}

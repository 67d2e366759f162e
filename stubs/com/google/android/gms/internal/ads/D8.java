// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); IAppOpenAd.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface D8 extends IInterface {
}

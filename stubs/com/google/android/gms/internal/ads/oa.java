// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); IAppEventListener.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface oa extends IInterface {
}

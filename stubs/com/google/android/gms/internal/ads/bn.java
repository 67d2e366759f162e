// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); an AIDL interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface bn extends IInterface {
}

// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the native ad options parcel.
package com.google.android.gms.internal.ads;

public class F8 {
}

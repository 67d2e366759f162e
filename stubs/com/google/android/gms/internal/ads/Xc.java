// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); the JavaScript engine factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

import sdk.SdkInfo;

public class Xc {
    public Context b;
    public String c;
    public SdkInfo d;
}

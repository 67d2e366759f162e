// Stand-in for an obfuscated Google Mobile Ads value type (outside library); only passed along.
package com.google.android.gms.internal.ads;

public final class L6_2 {}

// Stand-in for Google Mobile Ads' HsdpDeepLinkServiceWrapper (outside library, not served here).
package com.google.android.gms.ads.internal.client.hsdp;

public class HsdpDeepLinkServiceWrapper {
}

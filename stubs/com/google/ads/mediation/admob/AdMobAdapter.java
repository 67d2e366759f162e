// Stand-in for Google Mobile Ads' AdMobAdapter (outside library); only its class literal is used.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}

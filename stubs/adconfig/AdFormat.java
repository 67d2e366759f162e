// Stand-in for the Google Mobile Ads AdFormat enum (outside library, not served here).
package adconfig;

/**
 * Mobile Ads also defines BANNER, NATIVE and REWARDED_INTERSTITIAL.
 */
public enum AdFormat {
    INTERSTITIAL,
    REWARDED,
    APP_OPEN_AD
}

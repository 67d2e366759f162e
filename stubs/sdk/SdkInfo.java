// Stand-in for Google Mobile Ads' VersionInfoParcel (outside library, not served here).
package sdk;

public class SdkInfo {
}

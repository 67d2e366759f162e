// Stand-in for GMA's public VideoOptions (start muted, custom controls requested, click to expand
// requested; outside library, not served here).
package adsapi;

public final class AdOptions {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public AdOptions(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}

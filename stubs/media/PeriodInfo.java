// Stand-in for AndroidX Media3's Timeline.Period (outside library, not served here).
package media;

public class PeriodInfo {
    public long positionInWindowUs;
}

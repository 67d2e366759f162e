// Stand-in for the Google Mobile Ads host an activity helper reports to (outside library, not served here).
package host;

public interface ActivityHost {
    void update();
}

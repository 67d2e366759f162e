// Stand-in for the Google Mobile Ads RequestConfiguration (outside library, not served here); -1 means unset.
package adconfig;

public class RequestConfiguration {
    public int firstValue = -1;
    public int secondValue = -1;
}

// Stand-in for a Google Mobile Ads internal ad event reporter (outside library, not served here).
package support;

public interface AdEventReporter {
    void reportEvent(String key, String state, boolean hasContainer);
}

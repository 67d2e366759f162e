// Stand-in for AndroidX Media3's MediaSourceEventListener (outside library, not served here).
package source;

public interface EventListener {
    void onLoadEvent(int windowIndex, MediaId mediaPeriodId, LoadEvent event);
}

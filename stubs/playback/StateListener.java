// Stand-in for an AndroidX Media3 state listener (outside library, not served here).
package playback;

public interface StateListener {
    void onStateChanged(Object state);
}

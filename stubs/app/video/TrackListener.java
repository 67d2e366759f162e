// Stand-in for AndroidX Media3's VideoGraph.Listener (outside library, not served here).
package app.video;

public interface TrackListener {
}

// Stand-in for an event-listener interface of the R8-merged ActivityAction (outside library code).
package playback;

public interface TrackSelector {}

// Stand-in for AndroidX Media3's VideoGraph (outside library, not served here).
package app.imageloader;

import app.video.ProcessingException;
import app.video.TrackListener;

public interface TrackSource {
    void prepare() throws ProcessingException;

    TrackOutput getTrack(int inputIndex) throws ProcessingException;

    void setListener(TrackListener listener);

    boolean isEnded();

    void release();
}

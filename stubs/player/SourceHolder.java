// Stand-in for ExoPlayer's MediaSourceList.MediaSourceHolder (outside library, not served here).
package player;

import media.MediaTimeline;

public class SourceHolder {
    public MediaTimeline timeline;
}

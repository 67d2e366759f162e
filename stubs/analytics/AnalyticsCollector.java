// Stand-in for ExoPlayer's DefaultAnalyticsCollector (outside library): forwards load events to its listeners.
package analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import media.PlaybackHandle;
import source.EventListener;
import source.LoadEvent;
import source.MediaId;
import tracking.MediaQueueTracker;

public final class AnalyticsCollector {
    public final MediaQueueTracker queueTracker = new MediaQueueTracker();
    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    public PlaybackHandle player;

    public void onEvent(Integer windowIndex, MediaId mediaPeriodId, LoadEvent event) {
        // Forwards arguments unchanged; ExoPlayer's collector first builds an event time.
        for (EventListener listener : listeners) {
            listener.onLoadEvent(windowIndex, mediaPeriodId, event);
        }
    }
}

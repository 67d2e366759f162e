// Stand-in for AndroidX Media3's Transformer under a second name; MediaPipeline is the class. This
// adds the state that CallbackDispatchTask's error path works on.
package app.imageloader;

import common.ListenerSet;

public class RemoteController extends MediaPipeline {
    public final RemoteState state = new RemoteState();
    /** The builder's listeners, as the error path tells them (hides MediaPipeline's plain list). */
    public final ListenerSet listeners = new ListenerSet();
    public int connectionState;
    public Object activeSession;
    public Object pendingCallback;
    public SessionSource sessionSource;
    public Object clientInfo;
    public Object connectionHints;
    public Object options;
    public long startOffsetUs;

    public RemoteController(TransformerBuilder builder) {
        super(builder);
        for (ExportListener listener : super.listeners) {
            listeners.add(listener);
        }
    }

    /** Starts a new run over the given source and output (Media3's startInternal). */
    public void connect(SessionSource source, ConnectionRequest request, Object hints, long startOffsetUs) {
        this.sessionSource = source;
        this.activeSession = request;
        this.connectionHints = hints;
        this.startOffsetUs = startOffsetUs;
    }
}

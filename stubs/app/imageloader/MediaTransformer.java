// Stand-in for AndroidX Media3's Transformer (outside library, not served here): MediaPipeline is
// its export engine; this adds the state that DispatchTask case 1 (onCompleted) and
// CallbackDispatchTask case 1 (onError) work on, and the steps they call. Each finished pass of
// the engine goes through those two cases, which end the export or start the next pass.
package app.imageloader;

import app.camera.media.DispatchingHelper;
import com.google.common.collect.ImmutableList;
import common.ListenerSet;

public class MediaTransformer extends MediaPipeline {
    // Transformer states: 0 process full input, 1 remux processed video, 2 process remaining
    // video, 3 process audio, 4 copy output, 5 process media start, 6 remux remaining media.
    public int state;
    public final ExportResultBuilder resultBuilder = new ExportResultBuilder();
    /** The builder's listeners, as both cases tell them (hides MediaPipeline's plain list). */
    public final ListenerSet listeners = new ListenerSet();
    public Object pendingTask;
    /** The muxer of a remuxing pass (Media3's remuxingMuxerWrapper). */
    public ExportSession session;
    /** The composition given to the export, when it is in DispatchTask's form. */
    public MediaComposition composition;
    /** The composition given to the export, as the listeners are told it. */
    public Composition exportComposition;
    // A restart's MuxerWrapper arguments: muxer factory, listener and options (none here).
    public Object clientInfo;
    public Object connectionHints;
    public Object options;
    private String outputPath;

    public MediaTransformer(TransformerBuilder builder) {
        super(builder);
        for (ExportListener listener : super.listeners) {
            listeners.add(listener);
        }
    }

    @Override
    public void startComposition(Composition composition, String path) {
        this.outputPath = path;
        this.exportComposition = composition;
        this.composition = composition instanceof MediaComposition ? (MediaComposition) composition : null;
        this.state = 0;
        this.session = null;
        resultBuilder.reset();
        super.startComposition(composition, path);
    }

    /** Media3's startInternal: one more pass of the engine over the composition, into the muxer. */
    public void startInternal(Composition composition, ExportSession muxer) {
        this.session = muxer;
        super.startComposition(composition, outputPath);
    }

    /** Restarts the export from the full input (CallbackDispatchTask's retry after error 7003). */
    public void connect(Composition composition, ExportSession muxer, Object listener, long initialTimestampOffsetUs) {
        // The listener and the timestamp offset are ignored here, unlike Media3's startInternal,
        // which hands the offset on to the new pass.
        startInternal(composition, muxer);
    }

    /** Transcodes the audio and copies the video into a new output (state 3). */
    public void processAudio() {
        startInternal(exportComposition, new ExportSession());
    }

    /** Takes the pass's output as the export's output (state 4), then ends the export. */
    public void copyOutput() {
        // No file is copied here, since every pass of this stub writes straight into the output
        // path.
        finishExport(this);
    }

    /** Remuxes the media after the transcoded start into the same muxer (state 6). */
    public void remuxRemainingMedia() {
        startInternal(exportComposition, session);
    }

    /** Media3's onExportCompletedWithSuccess: tells the listeners and goes back to state 0. */
    public static void finishExport(MediaTransformer transformer) {
        Composition composition = transformer.exportComposition;
        transformer.listeners.queueEvent(-1, listener -> ((ExportListener) listener).onCompleted(composition));
        transformer.listeners.flushEvents();
        transformer.state = 0;
    }

    @Override
    protected void onPassCompleted(Composition composition) {
        new DispatchTask(new ExportCompletion(new ListenerAdapter(this), new DispatchingHelper(0, null, null, null)),
                new ImmutableList.Builder(), 1).run();
    }

    @Override
    protected void onPassFailed(Composition composition, Exception error) {
        // An engine failure is an I/O error of the export (Media3's ERROR_CODE_IO_UNSPECIFIED, 2000).
        LoadException exportError = error instanceof LoadException ? (LoadException) error : new LoadException(error.getMessage(), error, 2000);
        new CallbackDispatchTask(1, new SessionResultHandler(new ControllerLink(this), new DispatchingHelper(0, null, null, null)),
                new ImmutableList.Builder(), exportError).run();
    }
}

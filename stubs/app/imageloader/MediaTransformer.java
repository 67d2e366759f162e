// Stand-in for AndroidX Media3's Transformer under a second name; MediaPipeline is the class. This
// adds the state that DispatchTask's completion path works on.
package app.imageloader;

public class MediaTransformer extends MediaPipeline {
    public final ExportResultBuilder resultBuilder = new ExportResultBuilder();
    public Object pendingTask;
    public int state;
    public ExportSession session;
    public MediaComposition composition;

    public MediaTransformer(TransformerBuilder builder) {
        super(builder);
    }

    /** Ends the export and goes back to processing the full input (state 0). */
    public static void finishExport(MediaTransformer transformer) {
        transformer.state = 0;
    }
}

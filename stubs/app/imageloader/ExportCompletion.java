// Stand-in for AndroidX Media3 Transformer's completion of one export pass (outside library, not
// served here): its listener and the encoder names (in encoderInfo.secondary and .tertiary).
package app.imageloader;

import app.camera.media.DispatchingHelper;

public class ExportCompletion {
    public final ListenerAdapter listener;
    public final DispatchingHelper encoderInfo;

    public ExportCompletion(ListenerAdapter listener, DispatchingHelper encoderInfo) {
        this.listener = listener;
        this.encoderInfo = encoderInfo;
    }
}

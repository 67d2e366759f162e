// Stand-in for an AndroidX Media3 video frame processing stage (outside library, not served here):
// the listener that hears its output size, errors and end.
package frames;

import media.ProcessorListener;

public class FrameSource {
    public final ProcessorListener listener;

    public FrameSource(ProcessorListener listener) {
        this.listener = listener;
    }
}

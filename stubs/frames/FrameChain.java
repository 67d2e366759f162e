// Stand-in for an AndroidX Media3 video frame processing stage (outside library, not served here):
// the listener that hears its output size, errors and end.
package frames;

import media.ProcessorListener;

public class FrameChain {
    public final ProcessorListener listener;

    public FrameChain(ProcessorListener listener) {
        this.listener = listener;
    }
}

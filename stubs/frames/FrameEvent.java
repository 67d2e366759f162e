// Stand-in for an AndroidX Media3 frame processing event (outside library, not served here).
package frames;

public class FrameEvent {
    public final int index;

    public FrameEvent(int index) {
        this.index = index;
    }
}

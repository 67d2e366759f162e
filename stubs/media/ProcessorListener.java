// Stand-in for AndroidX Media3's VideoFrameProcessor.Listener (outside library, not served here).
package media;

public interface ProcessorListener {
    void onOutputSizeChanged(int width, int height);

    void onError(ProcessingException exception);

    void onEnded();
}

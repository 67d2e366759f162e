// Stand-in for AndroidX Media3's VideoFrameProcessingTaskExecutor.Task (outside library, not served here).
package frames;

public interface GlTask {
    void run() throws Exception;
}

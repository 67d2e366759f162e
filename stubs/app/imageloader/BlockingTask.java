// Stand-in for a task that a caller waits on with a latch (AndroidX Media3; outside library, not served here).
package app.imageloader;

public interface BlockingTask {
    void run();
}

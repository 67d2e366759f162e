// Stand-in for a library's runnable task (outside library, not served here).
package work;

public interface RunnableTask {
    void run();
}

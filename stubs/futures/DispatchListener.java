// Stand-in for a library's timing callback (outside library, not served here).
package futures;

public interface DispatchListener {
    void recordDuration(int metric, long startTime);

    void logTiming(long startTime, String context, int resultType);
}

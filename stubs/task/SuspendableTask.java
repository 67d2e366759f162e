// Stand-in for an androidx privacysandbox MeasurementManager call taking one value (outside library, not served here).
package task;

public interface SuspendableTask {
    Object run(Object value);
}

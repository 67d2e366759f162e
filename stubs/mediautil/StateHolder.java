// Stand-in for an AndroidX Media3 object whose current state is handed to state listeners
// (outside library, not served here).
package mediautil;

public interface StateHolder {
    Object snapshot();
}

// Stand-in for an unidentified library interface (a clock) that VideoEditorPlugin implements.
package recorder;

public interface RecorderFactory {
    long currentTimeMillis();
}

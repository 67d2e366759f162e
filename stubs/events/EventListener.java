// Stand-in for an unidentified library event callback that VideoEditorPlugin implements.
package events;

public interface EventListener {
    void onEvent(int type, Object data);
}

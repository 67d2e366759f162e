// Stand-in for Flutter's FlutterJNI (the Flutter engine is the host and is not served here):
// it keeps the semantics actions dispatched to the engine, in order.
package io.flutter.embedding.engine;

import io.flutter.view.g_2;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlutterJNI {
    public final List<String> dispatchedActions = new ArrayList<>();

    public void dispatchSemanticsAction(int nodeId, g_2 action) {
        dispatchSemanticsAction(nodeId, action, null);
    }

    public void dispatchSemanticsAction(int nodeId, g_2 action, Serializable args) {
        dispatchedActions.add(nodeId + " " + action + (args == null ? "" : " " + args));
    }
}

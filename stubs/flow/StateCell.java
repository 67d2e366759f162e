// Stand-in for kotlinx.coroutines' StateFlowImpl state slot under an invented name; it delegates
// to the served MutableStateFlow. STATE reads the raw slot, where null is the NULL surrogate.
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class StateCell {
    public static final Slot STATE = new Slot();

    public final MutableStateFlow flow;

    public StateCell(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    public static final class Slot {
        public Object get(StateCell cell) {
            Object value = cell.flow.getValue();
            return value == null ? NullSurrogateKt.NULL : value;
        }
    }
}

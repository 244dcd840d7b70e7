// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (s8.i_2): hands on to kotlinx's MutableStateFlow.
package s8;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A flow holding one current value, which collectors see change.
 */
public final class i_2<T> {
    private final MutableStateFlow<T> state;

    public i_2(T initialValue) {
        this.state = StateFlowKt.MutableStateFlow(initialValue);
    }

    public T getValue() {
        return this.state.getValue();
    }

    public void setValue(T value) {
        this.state.setValue(value);
    }
}

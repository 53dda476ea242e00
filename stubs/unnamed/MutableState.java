// Stand-in: Compose's snapshot MutableState: setting a new value recomposes every host.
package unnamed;

public class MutableState extends StateHolder implements androidx.compose.runtime.MutableState<Object>, State, Fl0, StateFlowHolder, ValueState, ReadableState, qs0, MutableValue, os0 {
    Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!java.util.Objects.equals(this.value, value)) {
            this.value = value;
            ComposeHost.stateChanged();
        }
    }

    public Object component1() {
        return value;
    }

    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}

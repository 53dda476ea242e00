// Stand-in: Compose's snapshot MutableState: setting a new value recomposes every host.
package unnamed;

public class MutableState extends StateHolder implements androidx.compose.runtime.MutableState<Object>, State, Fl0, StateFlowHolder, ValueState, ReadableState, qs0, MutableValue, os0 {
    /** The value; not named value, so that Kotlin's `state.value = x` goes through setValue. */
    Object held;

    public MutableState(Object value) {
        this.held = value;
    }

    @Override
    public Object getValue() {
        return held;
    }

    public void setValue(Object value) {
        if (!java.util.Objects.equals(held, value)) {
            held = value;
            ComposeHost.stateChanged();
        }
    }

    public Object component1() {
        return held;
    }

    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + held + ")";
    }
}

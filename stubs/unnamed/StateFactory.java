// Stand-in: Compose's state factories (mutableStateOf, rememberUpdatedState, collectAsState, produceState).
package unnamed;

public class StateFactory {
    protected StateFactory() {
    }

    public static MutableState f(Object value) {
        return new MutableState(value);
    }

    /** rememberUpdatedState: a remembered state set to value on every frame. */
    public static MutableState rememberState(Object value, Ap composer) {
        Composer c = (Composer) composer;
        Object old = c.rememberedValue();
        if (old == Composer.Empty) {
            old = new MutableState(value);
            c.updateRememberedValue(old);
        }
        ((MutableState) old).value = value;
        return (MutableState) old;
    }

    public static MutableState collect(Object flow, Ap composer) {
        return StateKt.collectAsState(flow, composer);
    }

    public static MutableState c(Object flow, Ap composer) {
        return StateKt.collectAsState(flow, composer);
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    public static MutableState create(Object value) {
        return new MutableState(value);
    }

    public static MutableState of(Object value) {
        return new MutableState(value);
    }
}

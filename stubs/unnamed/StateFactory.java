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
        ((MutableState) old).held = value;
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

    /** produceState: a remembered state, set by its producer, which (re)starts on the main thread when the keys change. */
    public static MutableState produceState(Object initial, Object[] keys, Object producer, Ap composer) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(10454275);
        Object old = c.rememberedValue();
        if (old == Composer.Empty) {
            old = new MutableState(initial);
            c.updateRememberedValue(old);
        }
        MutableState state = (MutableState) old;
        ComposeSupport.launch(c, (scope, cont) -> ((kotlin.jvm.functions.Function2) producer)
                .invoke(new ProduceStateScope(state, (kotlinx.coroutines.CoroutineScope) scope), cont), keys);
        c.endReplaceGroup();
        return state;
    }

    public static MutableState produceState(Object initial, Object key1, Object key2, Object key3, Object producer,
            Ap composer, int changed) {
        return produceState(initial, new Object[] {key1, key2, key3}, producer, composer);
    }
}

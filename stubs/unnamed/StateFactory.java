// Stand-in: Compose's state factories (mutableStateOf, rememberUpdatedState, collectAsState, produceState).
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    public static MutableState create(Object value) {
        return new MutableState(value);
    }
}

// Stand-in: another name of Compose's MutableState (see MutableState).
package unnamed;

public interface StateHolder extends ReadableState {
    void setValue(Object value);
}

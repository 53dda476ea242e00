// Stand-in: another name of Compose's MutableState (see MutableState).
package unnamed;

public interface StateHolder extends State {
    void setValue(Object value);
}

// Stand-in: another name of Compose's MutableState (see MutableState).
package unnamed;

public interface qs0 extends State {
    void setValue(Object value);
}

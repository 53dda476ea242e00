// Stand-in: another name of Compose's MutableState (see MutableState).
package unnamed;

public interface ValueState extends State {
    void setValue(Object value);
}

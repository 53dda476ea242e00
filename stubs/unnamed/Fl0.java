// Stand-in: another name of Compose's MutableState (see MutableState).
package unnamed;

public interface Fl0 extends State {
    void setValue(Object value);
}

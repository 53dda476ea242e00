// Stand-in: another name of Compose's MutableState (see MutableState); an Fl0.
package unnamed;

public interface ValueState extends Fl0 {
    void setValue(Object value);
}

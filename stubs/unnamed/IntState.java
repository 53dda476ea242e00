// Stand-in: Compose's MutableIntState (also ns0): a MutableState holding an int.
package unnamed;

public class IntState extends MutableState implements ns0 {
    public IntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}

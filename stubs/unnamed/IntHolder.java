// Stand-in: Compose's MutableIntState: a MutableState holding an int.
package unnamed;

public class IntHolder extends MutableState {
    public IntHolder(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}

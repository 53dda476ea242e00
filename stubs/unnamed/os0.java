// Stand-in: R8's name of Compose's MutableLongState: h sets the long value (every MutableState is one).
package unnamed;

public interface os0 {
    void setValue(Object value);

    default void h(long value) {
        setValue(value);
    }
}

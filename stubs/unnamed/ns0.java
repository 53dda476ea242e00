// Stand-in: R8's name of Compose's MutableIntState (see IntState): e reads, h writes.
package unnamed;

public interface ns0 {
    int getIntValue();

    void setIntValue(int value);

    default int e() { return getIntValue(); }

    default void h(int value) { setIntValue(value); }
}

// Stand-in: another name of Compose's MutableState (see MutableState).
package unnamed;

public interface MutableValue extends ReadableState {
}

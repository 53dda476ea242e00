// Stand-in: another name of Compose's FocusState (see FocusState).
package unnamed;

public interface ToggleState {
}

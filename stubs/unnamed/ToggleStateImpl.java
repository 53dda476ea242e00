// Stand-in: another name of Compose's FocusStateImpl (see FocusState).
package unnamed;

public interface ToggleStateImpl extends ToggleState {
    boolean isActive();
}

// Stand-in: Compose's FocusState, handed to focus-change handlers.
package unnamed;

public final class FocusState implements StateEvent, ToggleStateImpl {
    final boolean focused;
    final boolean hasFocus;

    FocusState(boolean focused, boolean hasFocus) {
        this.focused = focused;
        this.hasFocus = hasFocus;
    }

    public boolean isFocused() { return focused; }
    public boolean getHasFocus() { return hasFocus; }
    /**
     * Always false, unlike Compose when focus is captured.
     */
    public boolean isCaptured() { return false; }
    public boolean isActive() { return hasFocus; }
}

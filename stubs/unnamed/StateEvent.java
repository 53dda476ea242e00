// Stand-in: Compose's FocusState under the name focus-change handlers cast it to; active = has focus.
package unnamed;

public interface StateEvent {
    boolean isActive();
}

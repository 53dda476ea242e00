// Stand-in: Compose's RememberObserver: a remembered value told when it enters and leaves the composition.
package unnamed;

public interface RememberObserver {
    default void onRemembered() { }

    void onForgotten();
}

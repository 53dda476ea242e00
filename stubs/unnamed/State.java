// Stand-in: Compose's State: a value read by the composition.
package unnamed;

public interface State {
    Object getValue();
}

// Stand-in: R8's name of Compose's ComposableLambda (see Callbacks).
package unnamed;

public interface lo {
}

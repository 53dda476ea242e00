// Stand-in: R8's name of Compose's CompositionLocalMap (see LocalMap).
package unnamed;

public interface rt0 {
}

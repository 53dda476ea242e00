// Stand-in: another name of Compose's CompositionLocalMap (see LocalMap).
package unnamed;

public interface LocalValues {
}

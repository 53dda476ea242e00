// Stand-in: Compose's CompositionLocalMap, the locals seen by a node.
package unnamed;

public class LocalMap extends java.util.HashMap<Object, Object> implements LocalValues, rt0 {
}

// Stand-in: another name of a node setter or factory (see NodeSetter, NodeFactory).
package unnamed;

public interface KeyHashSetter {
}

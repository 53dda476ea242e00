// Stand-in: Compose's ComposeUiNode.Companion (its constructor and setters) under all the names the files give it.
package unnamed;

public class NodeSetters {
    public static final NodeSetters COMPANION = new NodeSetters();
    public static final NodeSetters Companion = COMPANION;
    public static final NodeSetters defaults = COMPANION;
    /**
     * Invoking it gives null here, unlike Compose's constructor, which builds a LayoutNode.
     */
    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;
    public static final NodeSetter SET_MODIFIER = new NodeSetter("modifier");
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter("measurePolicy");
    /**
     * These two leave the node unchanged here, unlike Compose, which stores the local map and key
     * hash on it.
     */
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter("locals");
    public static final NodeSetter SET_KEY_HASH = new NodeSetter("keyHash");
    public static final NodeFactory constructor = CONSTRUCTOR;
    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = SET_LOCAL_MAP;
    public static final NodeSetter setCompositeKeyHash = SET_KEY_HASH;
    public static final NodeSetter SET_LOCALS = SET_LOCAL_MAP;

    protected NodeSetters() {
    }

    public static NodeFactory getConstructor() { return CONSTRUCTOR; }
    public static NodeFactory nodeConstructor() { return CONSTRUCTOR; }
    public static NodeSetter getSetModifier() { return SET_MODIFIER; }
    public static NodeSetter modifierSetter() { return SET_MODIFIER; }
    public static NodeSetter getSetMeasurePolicy() { return SET_MEASURE_POLICY; }
    public static NodeSetter getSetLocalMap() { return SET_LOCAL_MAP; }
    public static NodeSetter getSetKeyHash() { return SET_KEY_HASH; }
    // R8's names (pp): a constructor, b key hash, c measure policy, d modifier, e locals.
    public static NodeFactory a() { return CONSTRUCTOR; }
    public static NodeSetter b() { return SET_KEY_HASH; }
    public static NodeSetter c() { return SET_MEASURE_POLICY; }
    public static NodeSetter d() { return SET_MODIFIER; }
    public static NodeSetter e() { return SET_LOCAL_MAP; }
}

// Stand-in: Compose's Modifier.Companion, the empty modifier.
package unnamed;

/**
 * One empty chain, shared under three field names.
 */
public class ModifierFactory extends ModifierChain implements pj0, EmptyModifier, EmptyCombiner, ModifierRoot {
    public static final ModifierFactory INSTANCE = new ModifierFactory();
    public static final ModifierFactory Default = INSTANCE;
    public static final ModifierFactory DEFAULT = INSTANCE;

    ModifierFactory() {
        super(java.util.List.of());
    }
}

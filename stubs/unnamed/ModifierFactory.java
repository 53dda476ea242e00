// Stand-in: Compose's Modifier.Companion, the empty modifier.
package unnamed;

public class ModifierFactory extends ModifierChain {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    ModifierFactory() {
        super(java.util.List.of());
    }
}

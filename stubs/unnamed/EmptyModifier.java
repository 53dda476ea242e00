// Stand-in: another name of Modifier.Companion, the empty modifier (see ModifierFactory).
package unnamed;

public final class EmptyModifier {
    public static final ModifierFactory INSTANCE = ModifierFactory.INSTANCE;

    private EmptyModifier() {
    }
}

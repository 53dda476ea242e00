// Stand-in: another name of Modifier.Companion, the empty modifier (see ModifierFactory).
package unnamed;

public interface ModifierRoot {
    ModifierFactory INSTANCE = ModifierFactory.INSTANCE;
}

// Stand-in: another name of Modifier.Companion, the empty modifier (see ModifierFactory).
package unnamed;

public interface EmptyCombiner extends Combiner {
    ModifierFactory INSTANCE = ModifierFactory.INSTANCE;
}

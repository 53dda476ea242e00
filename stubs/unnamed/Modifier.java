// Stand-in: Compose's Modifier under its own name; Combiner (of the first commit) is its interface, ModifierChain its chain.
package unnamed;

public interface Modifier extends Combiner {
    Modifier then(Modifier other);
}

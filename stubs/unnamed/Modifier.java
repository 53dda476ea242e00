// Stand-in: Compose's Modifier under its own name (the chain is ModifierChain).
package unnamed;

public interface Modifier {
    Modifier then(Modifier other);
}

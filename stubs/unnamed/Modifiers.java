// Stand-in: Compose's materializeModifier (also ModifierMaterializer, ModifierResolver): the chain is used as it is.
package unnamed;

public class Modifiers {
    protected Modifiers() {
    }

    public static ModifierChain materialize(Ap composer, Object modifier) {
        return ModifierChain.of(modifier);
    }
}

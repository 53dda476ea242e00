// Stand-in: Compose's materializeModifier (also ModifierMaterializer, ModifierResolver): the chain is used as it is.
package unnamed;

public class Modifiers {
    protected Modifiers() {
    }

    public static ModifierChain materialize(Ap composer, Object modifier) {
        return ModifierChain.of(modifier);
    }

    /** A list entry's modifier under its key (ActionDispatcher 24): the handler records nothing here. */
    public static Combiner withKey(Object modifier, Object handler, String key) {
        return (Combiner) modifier;
    }
}

// Stand-in: R8's name of Compose's materializeModifier (see Modifiers), whose call is f.
package unnamed;

public final class Ym1 extends Modifiers {
    public static ModifierChain f(Ap composer, Object modifier) {
        return materialize(composer, modifier);
    }
}

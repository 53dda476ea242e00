// Stand-in: another name of materializeModifier (see Modifiers).
package unnamed;

public final class ModifierMaterializer extends Modifiers {
}

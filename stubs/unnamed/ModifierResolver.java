// Stand-in: another name of materializeModifier (see Modifiers).
package unnamed;

public final class ModifierResolver extends Modifiers {
}

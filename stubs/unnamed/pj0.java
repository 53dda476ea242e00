// Stand-in: R8's name of Compose's Modifier.Companion (b), the empty modifier (see ModifierFactory).
package unnamed;

public interface pj0 extends sj0 {
    ModifierFactory b = ModifierFactory.INSTANCE;
}

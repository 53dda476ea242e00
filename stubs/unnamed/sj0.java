// Stand-in: another name of Compose's Modifier (see ModifierChain).
package unnamed;

public interface sj0 extends Modifier {
}

// Stand-in: another name of Compose's border helpers (see Borders).
package unnamed;

public final class BorderModifiers extends Borders {
}

// Stand-in: another name of Compose's border helpers (see Borders).
package unnamed;

public final class Strokes extends Borders {
}

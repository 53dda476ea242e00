// Stand-in: another name of Compose's TextUnit helpers (see TextUnits).
package unnamed;

public final class TextUnitValues extends TextUnits {
}

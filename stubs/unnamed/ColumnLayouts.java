// Stand-in: another name of the Column measure policy (see Columns).
package unnamed;

public final class ColumnLayouts extends Columns {
}

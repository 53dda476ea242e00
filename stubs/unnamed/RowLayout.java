// Stand-in: another name of the Row measure policy (see Rows).
package unnamed;

public final class RowLayout extends Rows {
}

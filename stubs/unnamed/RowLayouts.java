// Stand-in: another name of the Row measure policy (see Rows).
package unnamed;

public final class RowLayouts extends Rows {
}

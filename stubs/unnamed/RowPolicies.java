// Stand-in: another name of Compose's Row measure policy (see Rows).
package unnamed;

public final class RowPolicies extends Rows {
}

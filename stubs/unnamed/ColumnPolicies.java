// Stand-in: another name of Compose's Column measure policy (see Columns).
package unnamed;

public final class ColumnPolicies extends Columns {
}

// Stand-in: another name of Compose's MeasurePolicy (see MeasurePolicy).
package unnamed;

public interface ColumnMeasurePolicy {
}

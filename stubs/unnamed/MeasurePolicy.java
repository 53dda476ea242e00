// Stand-in: Compose's Box/Row/Column measure policies: what the layout call gave, recorded, not laid out.
package unnamed;

public record MeasurePolicy(String kind, Object arrangement, Object alignment)
        implements LayoutPolicy, ColumnPolicy, RowPolicy, MeasureRule, BoxPolicy, RowMeasurePolicy, ColumnMeasurePolicy, Od0, kG0, am {
}

// Stand-in: Compose's LazyGridState (see LazyListState).
package unnamed;

public final class GridScrollState extends GridState {
    public GridScrollState() {
        super(0);
    }
}

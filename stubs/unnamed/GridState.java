// Stand-in: another name of Compose's lazy list state (see LazyListState).
package unnamed;

public class GridState extends LazyListState {
    public GridState(int firstVisibleItemIndex) {
        super(firstVisibleItemIndex);
    }
}

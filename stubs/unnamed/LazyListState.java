// Stand-in: Compose's LazyListState (also GridState, GridScrollState): the first visible item, kept; nothing scrolls.
package unnamed;

public class LazyListState extends I20 {
    public int firstVisibleItemIndex;

    public LazyListState(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
    }
}

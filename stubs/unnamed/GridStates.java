// Stand-in: another name of Compose's rememberLazyListState (see LazyListStates).
package unnamed;

public final class GridStates extends LazyListStates {
}

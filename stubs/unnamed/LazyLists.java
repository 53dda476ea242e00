// Stand-in: Compose's LazyColumn, LazyRow and LazyVerticalGrid (see LazyListContent); the state learns how many items were built, paddings and arrangements are ignored.
package unnamed;

public final class LazyLists {
    public static void column(Object modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Ap composer, int changed,
            int defaults) {
        // LazyColumn composes only the visible items, but this composes all of them at once.
        LazyListContent.lazy(modifier, content, composer, state);
    }

    public static void list(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Object content, Ap composer, int changed, int defaults) {
        LazyListContent.lazy(modifier, content, composer, state);
    }

    public static void lazyRow(Object modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Ap composer, int changed,
            int defaults) {
        LazyListContent.lazy(modifier, content, composer, state);
    }

    public static void lazyGrid(Object cells, Object modifier, Object state, Object contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object content, Ap composer, int changed, int defaults) {
        // cells is dropped, so no column count reaches the grid.
        LazyListContent.lazy(modifier, content, composer, state);
    }
}

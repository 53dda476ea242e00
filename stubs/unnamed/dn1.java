// Stand-in: R8's name of Compose's LazyColumn (a) and LazyRow (b) (see LazyLists).
package unnamed;

/**
 * Both ignore state, padding and scroll settings, unlike Compose's LazyColumn and LazyRow.
 */
public final class dn1 {
    public static void a(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Object content, Ap composer, int changed, int defaults) {
        LazyListContent.lazy(modifier, content, composer);
    }

    public static void b(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Object content, Ap composer, int changed, int defaults) {
        LazyListContent.lazy(modifier, content, composer);
    }
}

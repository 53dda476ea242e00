// Stand-in: another name of Compose's LazyListScope (see LazyListContent).
package unnamed;

public interface ListContentScope extends B20 {
    default void items(int count, Object key, Object contentType, Object content) {
        e(count, key, contentType, content);
    }
}

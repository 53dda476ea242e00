// Stand-in: another name of Compose's LazyListScope (see LazyListContent).
package unnamed;

public interface LazyScope extends ListContentScope {
    default void addItems(int count, Object key, Object contentType, Object content) {
        e(count, key, contentType, content);
    }
}

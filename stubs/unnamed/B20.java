// Stand-in: R8's name of Compose's LazyListScope (see LazyListContent): e adds count items, item adds one.
package unnamed;

public interface B20 {
    void e(int count, Object key, Object contentType, Object content);

    void item(Object key, Object contentType, Object content);
}

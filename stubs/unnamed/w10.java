// Stand-in: R8's name of Compose's LazyGridScope (see LazyListContent): e adds count items, item adds one; spans are not laid out.
package unnamed;

public interface w10 extends B20 {
}

// Stand-in: another name of Compose's LazyListScope (see LazyListContent).
package unnamed;

public interface ListScope extends ListContentScope {
}

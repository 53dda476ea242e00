// Stand-in: another name of Compose's LazyListScope (see LazyListContent).
package unnamed;

public interface LazyScope extends ListContentScope {
}

// Stand-in: Compose's SemanticsProperties: the keys the files read and write.
package unnamed;

/**
 * These keys lack the merge policy Compose's keys carry.
 */
public final class SemanticsKeys {
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
    public static final SemanticsKey SELECTABLE_GROUP = new SemanticsKey("SelectableGroup");
    public static final SemanticsKey COLLECTION_INFO = new SemanticsKey("CollectionInfo");
    public static final SemanticsKey COLLECTION_ITEM_INFO = new SemanticsKey("CollectionItemInfo");

    private SemanticsKeys() {
    }
}

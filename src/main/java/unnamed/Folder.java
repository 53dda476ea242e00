package unnamed;

import java.util.List;

/** A folder of the user's own in one category (its category's enum name): a named list of item ids. */
public final class Folder extends LabeledItem {
    public final String id;
    public final String name;
    public final String category;
    public final List<String> itemIds;

    public Folder(String id, String name, String category, List itemIds) {
        super(name);
        this.id = id;
        this.name = name;
        this.category = category;
        this.itemIds = itemIds;
    }
}

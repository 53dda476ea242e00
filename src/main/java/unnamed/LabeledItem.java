package unnamed;

/** An item with a label that a click opens by (DispatchTask 6: a folder of the user's, by its name). */
public abstract class LabeledItem {
    public final String label;

    protected LabeledItem(String label) {
        this.label = label;
    }
}

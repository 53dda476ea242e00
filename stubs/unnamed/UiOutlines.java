// Stand-in: R8 outlines under this name (see ComposeOutlines; string outlines of the same name may join it).
package unnamed;

public class UiOutlines extends ComposeOutlines {
    protected UiOutlines() {
    }

    /** R8's outlined menu entry: adds (label, action) to the menu's items. */
    public static void addMenuEntry(Ap composer, String label, UL action, I40 items) {
        items.add(new as0(label, action));
    }
}

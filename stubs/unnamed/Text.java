// Stand-in: R8 outlines under this name (see ComposeOutlines; string outlines of the same name may join it).
package unnamed;

public class Text extends ComposeOutlines {
    protected Text() {
    }

    /** A menu option's outline: the option's group ends and the option is added. */
    public static void addOption(Ap composer, String label, Object onClick, ListBuilder options) {
        ((Composer) composer).endReplaceGroup();
        options.add(new NamedPair(label, onClick));
    }

    public static String join(String separator, String text) {
        return separator + text;
    }

    /** A data class toString's last step: the last value and the closing text. */
    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** An outlined menu entry: closes the entry's group and adds (label, action) to the list. */
    public static void addMenuItem(Ap composer, String label, Callback action, ItemList items) {
        ((Composer) composer).endReplaceableGroup();
        items.add(ItemFactory.entry(label, action));
    }
}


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
}

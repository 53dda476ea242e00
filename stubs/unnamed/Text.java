// Stand-in: R8 outlines under this name (see ComposeOutlines; string outlines of the same name may join it).
package unnamed;

public class Text extends ComposeOutlines {
    protected Text() {
    }

    /** A data class toString's last step: the last value and the closing text. */
    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}

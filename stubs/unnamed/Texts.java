// Stand-in: Compose's Text (tv-material3 / material3 Text): a node that shows its string. Also Kotlin's StringsKt (StringOps) and a string outline under this name.
package unnamed;

public class Texts extends StringOps {
    protected Texts() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Ap composer, int changed, int changed1, int defaults) {
        ((Composer) composer).leaf(text, modifier);
    }

    /** R8's outlined string template of four parts. */
    public static String concat(Object a, Object b, Object c, Object d) {
        return StringOutlines.concat4(a, b, c, d);
    }

    /** The string outline of the same name: value then suffix. */
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }
}

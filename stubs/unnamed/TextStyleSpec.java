// Stand-in: Compose's TextStyle: the values the files read (spanStyle.fontSize, lineHeight, fontWeight); copy is copy$default.
package unnamed;

public class TextStyleSpec implements s01, TextStyle {
    /** Compose's SpanStyle, with the size the files read. */
    public static final class SpanStyle {
        public final long fontSize;

        public SpanStyle(long fontSize) {
            this.fontSize = fontSize;
        }
    }

    public final SpanStyle spanStyle;
    public final long color;
    public final long lineHeight;
    public final Object fontWeight;

    public TextStyleSpec(long color, long fontSize, Object fontWeight, long lineHeight) {
        this.color = color;
        this.spanStyle = new SpanStyle(fontSize);
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }

    /** A style of fontSize sp, line height 1.3 times it. */
    public static TextStyleSpec ofSize(float sp) {
        return new TextStyleSpec(0L, TextUnits.sp(sp), null, TextUnits.sp(sp * 1.3F));
    }

    /** copy$default: a set mask bit keeps the style's own value (color bit 0, fontSize 1, fontWeight 2, lineHeight 17). */
    public static TextStyleSpec copy(TextStyleSpec s, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, Object fontFamily, long lineHeight, Object textAlign, int mask) {
        return new TextStyleSpec((mask & 1) != 0 ? s.color : color, (mask & 2) != 0 ? s.spanStyle.fontSize : fontSize,
                (mask & 4) != 0 ? s.fontWeight : fontWeight, (mask & 0x20000) != 0 ? s.lineHeight : lineHeight);
    }
}

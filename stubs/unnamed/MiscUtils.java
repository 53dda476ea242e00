// Stand-in: R8 outlines of Compose: a data class's colour in toString, mutableIntStateOf remembered.
package unnamed;

public final class MiscUtils {
    public static void appendColor(long color, String next, StringBuilder out) {
        out.append(Colors.colorName(color)).append(next);
    }

    /** mutableIntStateOf(value), remembered in the slot just read. */
    public static IntState newIntState(int value, Ap composer) {
        IntState s = new IntState(value);
        ((Composer) composer).updateRememberedValue(s);
        return s;
    }
}

// Stand-in: R8 outlines under this name (see ComposeOutlines; string outlines of the same name may join it).
package unnamed;

public class ComposeUtils extends ComposeOutlines {
    protected ComposeUtils() {
    }

    /** A data class hashCode step: (hash + ULong.hashCode(value)) * multiplier. */
    public static int mixHash(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** startReplaceGroup(key) then rememberedValue(); the caller ends the group. */
    public static Object replaceGroupValue(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}

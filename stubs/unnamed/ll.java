// Stand-in: R8's name of Compose's Alignment.Companion: e Center, u Top, v CenterVertically, x Start.
package unnamed;

public final class ll {
    public static final AlignmentValue e = Alignments.CENTER;
    public static final AlignmentValue u = Alignments.TOP;
    public static final AlignmentValue v = Alignments.CENTER_VERTICALLY;
    public static final AlignmentValue x = Alignments.START;
}

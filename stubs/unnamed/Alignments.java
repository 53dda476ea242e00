// Stand-in: Compose's Alignment.Companion.
package unnamed;

/**
 * Values carry only names; Compose's alignments carry biases that position content.
 */
public final class Alignments {
    public static final AlignmentValue TOP_START = new AlignmentValue("TopStart");
    public static final AlignmentValue CENTER = new AlignmentValue("Center");
    public static final AlignmentValue BOTTOM_END = new AlignmentValue("BottomEnd");
    public static final AlignmentValue TOP = new AlignmentValue("Top");
    public static final AlignmentValue BOTTOM = new AlignmentValue("Bottom");
    public static final AlignmentValue CENTER_VERTICALLY = new AlignmentValue("CenterVertically");
    public static final AlignmentValue START = new AlignmentValue("Start");
}

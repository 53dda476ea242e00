// Stand-in: R8's name of Compose's Alignment.Companion: e Center, u Top, v CenterVertically, x Start; A is ContinuationInterceptor's key (merged in by R8).
package unnamed;

public final class ll {
    public static final AlignmentValue e = Alignments.CENTER;
    public static final AlignmentValue u = Alignments.TOP;
    public static final AlignmentValue v = Alignments.CENTER_VERTICALLY;
    public static final AlignmentValue x = Alignments.START;
    public static final kotlin.coroutines.ContinuationInterceptor.Key A = kotlin.coroutines.ContinuationInterceptor.Key;
}

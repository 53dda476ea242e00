/*
 * One shared slot operation that places an anchor. execute reads an anchor reference from argument
 * 0 and a slot anchor from argument 1. Between writer.open and writer.close, it places the anchor
 * at the position resolved from that reference.
 */
package unnamed;

public final class SlotWriter extends SlotOperation {
    public static final SlotWriter INSTANCE;

    @Override
    public final void execute(final OperationArgs args, final TreeApplier applier, final SlotTableWriter writer, final RememberTracker tracker) {
        final SlotAnchor anchor = (SlotAnchor) args.get(1);
        final AnchorRef ref = (AnchorRef) args.get(0);
        writer.open();
        // Fails with a null pointer exception when the reference is null. By then the writer is
        // already open.
        ref.getClass();
        writer.place(anchor, anchor.resolve(ref));
        writer.close();
    }

    public SlotWriter(int slots, int arguments, int mode) {
        super(slots, arguments, mode);
    }

    static {
        // The 2 passed as arguments matches the two arguments execute reads.
        INSTANCE = new SlotWriter(0, 2, 1);
    }
}

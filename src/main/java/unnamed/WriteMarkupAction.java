/*
 * A stateless operation singleton declared with two int arguments, no object arguments and two
 * slot arguments. Applying it passes int arguments 0 and 1 to applier.applyRange.
 */
package unnamed;

public final class WriteMarkupAction extends Operation {
    public static final WriteMarkupAction INSTANCE = new WriteMarkupAction(2, 0, 2);

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotEditor slotEditor, EffectTracker effectTracker) {
        applier.applyRange(args.intAt(0), args.intAt(1));
    }

    public WriteMarkupAction(int intArgs, int objectArgs, int slotArgs) {
        super(intArgs, objectArgs, slotArgs);
    }
}

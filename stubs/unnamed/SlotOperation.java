// Stand-in: another name of the changelist Operation (see Operation), whose step is execute.
package unnamed;

public abstract class SlotOperation extends Operation {
    public SlotOperation(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }

    public abstract void execute(OperationArgs args, TreeApplier applier, SlotTableWriter slots, RememberTracker effects);

    @Override
    public void apply(OperationArgs args, NodeApplier applier, SlotEditor slots, EffectTracker effects) {
        execute(args, applier, slots, effects);
    }
}

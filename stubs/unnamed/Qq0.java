// Stand-in: another name of the changelist Operation (see Operation), whose step is a.
package unnamed;

public abstract class Qq0 extends Operation {
    public Qq0(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }

    public abstract void a(vl args, S8 applier, hQ0 slots, iE0 effects);

    @Override
    public void apply(OperationArgs args, NodeApplier applier, SlotEditor slots, EffectTracker effects) {
        a(args, applier, slots, effects);
    }
}

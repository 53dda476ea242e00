// Stand-in: Compose runtime changelist Operation: a step with int and object arguments run on the applier and slots.
package unnamed;

public abstract class Operation {
    public final int ints;
    public final int objects;

    /** (ints, objects, mask): the Kotlin default-arguments constructor; the defaults are 0. */
    public Operation(int ints, int objects, int mask) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void apply(OperationArgs args, NodeApplier applier, SlotEditor slots, EffectTracker effects);
}

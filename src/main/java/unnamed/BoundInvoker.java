/*
 * Keeps the arguments of one labeled-item call so it can be run again later. invoke takes a
 * composer and a change value, then calls LabeledItems.labeledItem with the stored tag, label,
 * inner mapper, outer callback, start and end.
 */
package unnamed;

import kotlin.Unit;

public final class BoundInvoker implements BiMapper {
    public final String tag;
    public final String label;
    public final Mapper inner;
    public final Callback outer;
    public final int start;
    public final int flags;
    public final int end;

    public BoundInvoker(String tag, String label, Mapper inner, Callback outer, int start, int flags, int end) {
        this.tag = tag;
        this.label = label;
        this.inner = inner;
        this.outer = outer;
        this.start = start;
        this.flags = flags;
        this.end = end;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposeContext composer = (ComposeContext) composerObject;
        ((Integer) changedObject).getClass();
        // The flags are recomputed from the stored flags with bit 1 forced on, not from the
        // caller's change value.
        int changed = ComposeSupport.updateFlags(this.flags | 1);
        int start = this.start;
        LabeledItems.labeledItem(this.tag, this.label, this.inner, this.outer, start, composer, changed, this.end);
        return Unit.INSTANCE;
    }
}

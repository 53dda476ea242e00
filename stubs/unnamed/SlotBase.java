// Stand-in: kotlinx.coroutines' AbstractSharedFlowSlot (internal there): one collector's slot in a shared flow.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SlotBase {
    public abstract boolean allocateLocked(SlotOwner owner);

    public abstract Continuation[] freeLocked(SlotOwner owner);
}

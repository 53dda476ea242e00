/*
 * Collector slot for a SharedBuffer: pendingOffset is -1 while the slot is free, and otherwise
 * holds the buffer index this collector reads next.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PendingRead extends SlotBase {
    public long pendingOffset = -1L;
    public PendingContinuation request;

    @Override
    public final boolean allocateLocked(SlotOwner slotOwner) {
        SharedBuffer buffer = (SharedBuffer) slotOwner;
        // Returns false for a slot already in use; a new collector starts at replayIndex and
        // lowers minCollectorIndex to that index if it was higher.
        if (this.pendingOffset >= 0) {
            return false;
        }
        long index = buffer.replayIndex;
        if (index < buffer.minCollectorIndex) {
            buffer.minCollectorIndex = index;
        }
        this.pendingOffset = index;
        return true;
    }

    @Override
    public final Continuation[] freeLocked(SlotOwner slotOwner) {
        SharedBuffer buffer = (SharedBuffer) slotOwner;
        long index = this.pendingOffset;
        this.pendingOffset = -1L;
        this.request = null;
        // Passes the old index to the buffer and returns the continuations the buffer reports.
        return buffer.updateCollectorIndexLocked(index);
    }
}

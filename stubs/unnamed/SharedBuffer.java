// Stand-in: kotlinx.coroutines' SharedFlowImpl (its buffer is private there): the ring buffer with replay and collector
// indexes that PendingRead and CounterState work on. Emitters never wait: a full buffer follows the overflow policy.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class SharedBuffer extends SlotOwner {
    public static final Object NO_VALUE = new Object();
    private static final Continuation[] EMPTY = new Continuation[0];
    public Object[] buffer;
    public long replayIndex;
    public long minCollectorIndex;
    public int bufferSize;
    private final int replay;
    private final int capacity;
    private final OverflowPolicy overflow;

    public SharedBuffer(int replay, int capacity, OverflowPolicy overflow) {
        this.replay = replay;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    public final long head() {
        return Math.min(minCollectorIndex, replayIndex);
    }

    @Override
    protected SlotBase createSlot() {
        return new PendingRead();
    }

    /** tryEmit: stores the value and resumes the collectors waiting for one. */
    public final boolean updateValue(Object value) {
        Continuation[] resumes;
        synchronized (this) {
            if (!emitLocked(value)) {
                return false;
            }
            resumes = findSlotsToResumeLocked();
        }
        resume(resumes);
        return true;
    }

    private boolean emitLocked(Object value) {
        if (nCollectors == 0) {
            if (replay == 0) {
                return true;
            }
            enqueueLocked(value);
            if (bufferSize > replay) {
                dropOldestLocked();
            }
            minCollectorIndex = head() + bufferSize;
            return true;
        }
        if (bufferSize >= capacity && minCollectorIndex <= replayIndex) {
            if (overflow == OverflowPolicy.SUSPEND) {
                return false;
            }
            if (overflow == OverflowPolicy.DROP_LATEST) {
                return true;
            }
        }
        enqueueLocked(value);
        if (bufferSize > capacity) {
            dropOldestLocked();
        }
        if (head() + bufferSize - replayIndex > replay) {
            updateBufferLocked(replayIndex + 1, minCollectorIndex, head() + bufferSize);
        }
        return true;
    }

    private void enqueueLocked(Object value) {
        Object[] old = buffer;
        long head = head();
        if (old == null || bufferSize >= old.length) {
            buffer = new Object[old == null ? 2 : old.length * 2];
            for (int i = 0; i < bufferSize; i++) {
                buffer[(int) (head + i) & (buffer.length - 1)] = old[(int) (head + i) & (old.length - 1)];
            }
        }
        buffer[(int) (head + bufferSize) & (buffer.length - 1)] = value;
        bufferSize++;
    }

    private void dropOldestLocked() {
        long head = head();
        buffer[(int) head & (buffer.length - 1)] = null;
        bufferSize--;
        long newHead = head + 1;
        replayIndex = Math.max(replayIndex, newHead);
        if (minCollectorIndex < newHead) {
            for (SlotBase slot : slots) {
                PendingRead read = (PendingRead) slot;
                if (read.pendingOffset >= 0 && read.pendingOffset < newHead) {
                    read.pendingOffset = newHead;
                }
            }
            minCollectorIndex = newHead;
        }
    }

    private void updateBufferLocked(long newReplayIndex, long newMinCollectorIndex, long newEnd) {
        long newHead = Math.min(newMinCollectorIndex, newReplayIndex);
        for (long i = head(); i < newHead; i++) {
            buffer[(int) i & (buffer.length - 1)] = null;
        }
        replayIndex = newReplayIndex;
        minCollectorIndex = newMinCollectorIndex;
        bufferSize = (int) (newEnd - newHead);
    }

    /** After a collector at oldIndex moved on: drops the values no collector and no replay needs any more. */
    public final Continuation[] updateCollectorIndexLocked(long oldIndex) {
        if (oldIndex > minCollectorIndex) {
            return EMPTY;
        }
        long head = head();
        long end = head + bufferSize;
        long newMin = end;
        for (SlotBase slot : slots) {
            long index = ((PendingRead) slot).pendingOffset;
            if (index >= 0 && index < newMin) {
                newMin = index;
            }
        }
        if (newMin <= minCollectorIndex) {
            return EMPTY;
        }
        updateBufferLocked(Math.max(replayIndex, end - Math.min(replay, end - head)), newMin, end);
        // Always EMPTY here, as no emitter is ever queued; SharedFlowImpl instead returns the
        // suspended emitters that the freed space lets it resume.
        return EMPTY;
    }

    private long tryPeekLocked(PendingRead slot) {
        // Past the buffer's end this always gives -1; SharedFlowImpl, when it has no buffer, can
        // still hand a waiting emitter's value to a collector there.
        return slot.pendingOffset < head() + bufferSize ? slot.pendingOffset : -1L;
    }

    private Continuation[] findSlotsToResumeLocked() {
        java.util.ArrayList<Continuation> resumes = new java.util.ArrayList<>();
        for (SlotBase slot : slots) {
            PendingRead read = (PendingRead) slot;
            if (read.request != null && tryPeekLocked(read) >= 0) {
                resumes.add(read.request);
                read.request = null;
            }
        }
        return resumes.toArray(EMPTY);
    }

    /** The slot's next value, or NO_VALUE when it has read them all. */
    public final Object tryTakeValue(PendingRead slot) {
        Object value;
        Continuation[] resumes;
        synchronized (this) {
            long index = tryPeekLocked(slot);
            if (index < 0) {
                return NO_VALUE;
            }
            long old = slot.pendingOffset;
            value = buffer[(int) index & (buffer.length - 1)];
            slot.pendingOffset = index + 1;
            resumes = updateCollectorIndexLocked(old);
        }
        resume(resumes);
        return value;
    }

    /** Suspends until the slot has a value to take (SharedFlowImpl.awaitValue). */
    public final Object awaitValue(PendingRead slot, Continuation<? super Unit> continuation) {
        PendingContinuation cont = new PendingContinuation(IntrinsicsKt.intercepted(continuation));
        cont.initCancellability();
        synchronized (this) {
            if (tryPeekLocked(slot) < 0) {
                slot.request = cont;
            } else {
                cont.resumeWith(Unit.INSTANCE);
            }
        }
        return cont.getResult();
    }
}

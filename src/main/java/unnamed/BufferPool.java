/*
 * Keeps striped free lists of BufferSegment objects so callers can reuse them instead of
 * allocating new ones, with each thread choosing a stripe by its id. Each stripe is an
 * AtomicReference to the head of a linked list, and the head's limit holds the stripe's total
 * pooled bytes. EMPTY_SEGMENT is swapped in as a lock while a thread edits a stripe. A thread that
 * finds the lock already held does not wait: it allocates a new segment or drops the recycled one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool {
    public static final int STRIPE_COUNT;
    public static final AtomicReference<BufferSegment>[] segmentPool;
    public static final BufferSegment EMPTY_SEGMENT = new BufferSegment(new byte[0], 0, 0, false, false);

    static {
        // STRIPE_COUNT is a power of two, so masking with STRIPE_COUNT - 1 picks a stripe; 4
        // processors give highestOneBit(7) = 4 stripes, and 1 processor gives one stripe and mask
        // 0.
        int processors = Runtime.getRuntime().availableProcessors() * 2;
        int highestOneBit = Integer.highestOneBit(processors - 1);
        STRIPE_COUNT = highestOneBit;
        AtomicReference<BufferSegment>[] references = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            references[i] = new AtomicReference<>();
        }
        segmentPool = references;
    }

    public static final BufferSegment obtain() {
        AtomicReference<BufferSegment> head = segmentPool[(int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1))];
        BufferSegment lock = EMPTY_SEGMENT;
        BufferSegment first = head.getAndSet(lock);
        if (first == lock) {
            return new BufferSegment();
        }
        if (first == null) {
            head.set(null);
            return new BufferSegment();
        }
        head.set(first.next);
        first.next = null;
        // Resetting limit clears the running total this segment carried while it was a stripe
        // head.
        first.limit = 0;
        return first;
    }

    public static final void recycle(BufferSegment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (segment.shared) {
            return;
        }
        AtomicReference<BufferSegment> head = segmentPool[(int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1))];
        BufferSegment lock = EMPTY_SEGMENT;
        BufferSegment first = head.getAndSet(lock);
        if (first == lock) {
            return;
        }
        int pooledBytes = first != null ? first.limit : 0;
        if (pooledBytes >= 65536) {
            head.set(first);
            return;
        }
        segment.next = first;
        segment.pos = 0;
        // Each pushed segment counts as 8192 bytes, so an empty stripe holds 8192 after one
        // recycle; once the head reports 65536 (eight segments), further segments are dropped.
        segment.limit = pooledBytes + 8192;
        head.set(segment);
    }
}

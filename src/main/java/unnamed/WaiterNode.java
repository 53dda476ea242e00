package unnamed;

/**
 * Node holding a waiting thread and the next node.
 */
public final class WaiterNode {

    /**
     * These fields are volatile so a thread and link written on one thread are seen by other
     * threads.
     */
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        // The node records the thread that constructs it.
        FutureBase.helper.putThread(this, Thread.currentThread());
    }

    // Creates a node without a thread, as used for SENTINEL.
    public WaiterNode(int unused) {}

    /**
     * This single shared node never carries a thread.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);
}

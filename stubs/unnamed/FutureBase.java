// Stand-in: Guava AbstractFuture's atomic helper as its Waiter uses it (Guava keeps both private): putThread sets the waiter's thread.
package unnamed;

public abstract class FutureBase {
    public static final Helper helper = new Helper();

    public static final class Helper {
        public void putThread(WaiterNode waiter, Thread thread) {
            waiter.thread = thread;
        }
    }
}

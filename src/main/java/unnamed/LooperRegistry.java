/*
 * Keeps one ThreadState per thread. current() creates a ThreadBoundState bound to the calling
 * thread the first time that thread asks, and returns that same instance on every later call.
 */
package unnamed;

public abstract class LooperRegistry {

    public static final ThreadLocal<ThreadState> threadInstances = new ThreadLocal<>();

    public static ThreadState current() {
        var threadLocalState = threadInstances.get();
        if (threadLocalState != null) {
            return threadLocalState;
        }

        // Bound to the calling thread and stored in the thread-local before returning, so later
        // calls on this thread skip creation.
        var threadState = new ThreadBoundState(Thread.currentThread());
        threadInstances.set(threadState);
        return threadState;
    }

}

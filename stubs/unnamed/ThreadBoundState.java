// Shim: kotlinx.coroutines' BlockingEventLoop (final there): an event loop bound to one thread.
package unnamed;

public final class ThreadBoundState extends ThreadState {
    private final Thread thread;

    public ThreadBoundState(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected Thread getThread() {
        return thread;
    }
}
